/*
 * Home item variant; only its class tells it apart.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

public class HomeItemLocalRecent extends HomeItemLocal {
}
