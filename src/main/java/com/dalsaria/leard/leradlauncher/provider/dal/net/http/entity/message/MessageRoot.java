package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.message;

public class MessageRoot {


}
