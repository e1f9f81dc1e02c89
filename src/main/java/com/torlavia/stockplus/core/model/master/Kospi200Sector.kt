package com.torlavia.stockplus.core.model.master

enum class Kospi200Sector
{
    // NONE stands for no sector and holds ordinal 0, ahead of every real sector.
    NONE,
    CONSTRUCTION_MACHINERY, // 건설기계
    TRANSPORT_SHIPBUILDING, // 운송,조선
    STEEL_MATERIAL,         // 철강소재
    ENERGY_CHEMICAL,        // 에너지,화학
    TELECOMMUNICATIONS,     // 정보통신
    FINANCE,                // 금융
    CONSUMER_STAPLES,       // 필수소비재
    CONSUMER_DISCRETIONARY, // 경기소비재
    INDUSTRIALS,            // 산업재
    HEALTH_CARE,            // 건강관리
    COMMUNICATION_SERVICE  // 커뮤니케이션 서비스
}
