package com.torlavia.quot.realtime.front.model.enums

import kotlinx.serialization.SerialName

@SerialName("FrontExchangeCountry")
enum class FrontExchangeCountry {
    KOREA,          //KR
    HONGKONG,       //HK
    SHANGHAI,       //SH
    USA,            //US
    JAPAN,          //JP
    BRITISH,        //GB
    FRANCE,         //FR
    GERMAN,         //DE
    TAIWAN,         //TW
    WORLD,          //XC
    ARGENTINA,      //AR
    BRAZIL,         //BR
    HUNGARY,        //HU
    INDONESIA,      //ID
    ITALY,          //IT
    VIETNAM,        //VN
    MALAYSIA,       //MY
    SINGAPORE,      //SG
    RUSSIA,         //RU
    INDIA,          //IN
    RESERVED_EC;    //영문자 대역으로 예약
}
