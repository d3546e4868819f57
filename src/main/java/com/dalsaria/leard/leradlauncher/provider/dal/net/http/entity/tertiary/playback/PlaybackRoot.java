package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback;

public class PlaybackRoot {


}
