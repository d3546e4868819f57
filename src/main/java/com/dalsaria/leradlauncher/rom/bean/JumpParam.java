package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class JumpParam implements Serializable {


}
