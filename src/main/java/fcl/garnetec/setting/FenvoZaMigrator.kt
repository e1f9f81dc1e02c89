@file:JvmName("FenvoZaMigrator")

package fcl.garnetec.setting

import android.content.Context
import android.content.SharedPreferences
import fcl.garnetec.extension.compareVersion
import app.garnetec.library.ChartLog
import fcl.garnetec.tool.ToolDrawInfo

/**
 * 메인 및 Visible Chart 관련 매핑
 * 한글 키의 첫 글자가 "캔들", "라인" 인 경우 영문 키로 변경
 */
private val mainChartKeyAliases = mapOf(
    "캔들" to FenvoZaKey.CANDLE.key,
    "라인" to FenvoZaKey.LINE.key,
)

/**
 * 밴드 관련 매핑
 * 한글 키의 첫 글자가 "볼린저밴드" 인 경우 영문 키로 변경
 */
private val bandKeyAliases = mapOf(
    "볼린저밴드" to FenvoZaKey.BBAND.key,
)

/**
 * 투자자 관련 매핑
 * 한글 키의 첫글자가 "외국인보유", "외국인순매수", "기관보유", "기관순매수" 인 경우 영문 키로 변경
 * */
private val investorKeyAliases = mapOf(
    "외국인보유" to FenvoZaKey.FOREIGNER_HOLDING.key,
    "외국인순매수" to FenvoZaKey.FOREIGNER_NET_BUYING.key,
    "기관보유" to FenvoZaKey.ORGANIZATION_HOLDING.key,
    "기관순매수" to FenvoZaKey.ORGANIZATION_NET_BUYING.key,
)

/**
 * ChartType Remapping
 * Key : 기존 Index
 * Value : 신규 Index
 */
private val indexRemap = mapOf(
    4 to 10,
    0 to 11,
    1 to 12,
    2 to 13,
    3 to 14,
)

/**
 * 기본 설정값 범위 (Key -> 적용할 SettingInfo 인덱스 리스트)
 */
private val defaultIndexRanges = mapOf(
    FenvoZaKey.MOVING_AVERAGE.key to (1..8).toList(),
    FenvoZaKey.BBAND.key to listOf(2, 3, 4),
    FenvoZaKey.ICHIMOKO.key to (0..4).toList(),
    FenvoZaKey.PIVOT.key to (0..4).toList(),
    FenvoZaKey.ENVELOPE.key to (2..4).toList(),
    FenvoZaKey.PRICE_CHANNEL.key to (1..3).toList(), // index 1,2,3 전용
)

/**
 * CCI 설정값 범위 (Key -> 적용할 SettingInfo 인덱스 리스트)
 */
private val cciIndexRanges = mapOf(
    FenvoZaKey.CCI.key to (1..2).toList(), // index 1,2 전용
)

/**
 * Stochastic 설정값 범위 (Key -> 적용할 SettingInfo 인덱스 리스트)
 */
private val stochasticIndexRanges = mapOf(
    FenvoZaKey.STOCHASTIC_MOMENTUM.key to (4..5).toList(), // index 4,5 전용
    FenvoZaKey.STOCHASTIC_RSI.key to (4..5).toList(), // index 4,5 전용
    FenvoZaKey.RSI.key to (1..2).toList(), // index 1,2 전용
)

// region 1.0 버전용 마이그레이션
/**
 * UserSettingManager에서 사용하는 FenvoZaData에
 * 한글값으로 저장된 VisibilityKey 데이터를 영문 키로 마이그레이션 처리
 * 이 처리가 필요한 이유는 과거 버전(v1.0 미만)에서는 표시 설정값을 한글 Key로 저장하였기 때문
 * */
fun migrateVisibilityKeys(
    userSettingManager: UserSettingManager,
    fenvoZaData: FenvoZaData,
    currentVersion: String,
    newVersion: String
) {
    // Steps run only when the stored version is below 1.0, so a setting already at 1.0 or later
    // passes through untouched.
    if (currentVersion.compareVersion("1.0") < 0) {

        // 1.0 이전 버전에서는 Key에 대한 마이그레이션이 필요하다.
        ChartLog.logger.log(userSettingManager, "VisibilityKey $newVersion Migration Process ($currentVersion -> 1.0)")

        // 1. Key값을 조회한다.
        val keyList = listOf(
            listOf(fenvoZaData.visiblePrimaryKey),
            fenvoZaData.visibleOverlayKeyList,
            fenvoZaData.visibleAdditionalKeyList
        )
            .flatten()
        ChartLog.logger.log(userSettingManager, "keyList (before) : ${keyList.joinToString(", ", "[", "]")}")

        // 2. 메인차트의 Key값을 Overlay, Additional Key값을 한글 -> 영문으로 변경한다.
        with(fenvoZaData) {

            // 1) 메인차트 Key 변경.
            mainChartKeyAliases.forEach { (from, to) ->
                visiblePrimaryKey = visiblePrimaryKey.run { if (startsWith(from)) replaceFirst(from, to) else this }
            }

            // 2) Overlay Key (밴드) 변경
            for (i in visibleOverlayKeyList.indices) {
                // Each alias is applied to the current value, so once a prefix is swapped later
                // aliases see the English key and no longer match.
                bandKeyAliases.forEach { (from, to) ->
                    visibleOverlayKeyList[i] = visibleOverlayKeyList[i].run { if (startsWith(from)) replaceFirst(from, to) else this }
                }
            }
            // 3) Additional Key 변경 - 투자자
            for (i in visibleAdditionalKeyList.indices) {
                // Each alias is applied to the current value, so once a prefix is swapped later
                // aliases see the English key and no longer match.
                investorKeyAliases.forEach { (from, to) ->
                    visibleAdditionalKeyList[i] = visibleAdditionalKeyList[i].run { if (startsWith(from)) replaceFirst(from, to) else this }
                }
            }
        }

        // 3. 변경된 값을 조회해서 로그에 보여준다.
        val keyListAfter = listOf(
            listOf(fenvoZaData.visiblePrimaryKey),
            fenvoZaData.visibleOverlayKeyList,
            fenvoZaData.visibleAdditionalKeyList
        )
            .flatten()
        ChartLog.logger.log(userSettingManager, "keyList (after) : ${keyListAfter.joinToString(", ", "[", "]")}")
    }
}

/**
 * FenvoZaExportManager의 ChartVisibilitySetting에
 * 한글값으로 저장된 VisibilityKey 데이터를 영문 키로 마이그레이션 처리
 * 이 처리가 필요한 이유는 과거 버전(v1.0 미만)에서는 표시 설정값을 한글 Key로 저장하였기 때문
 *
 * @param visibilitySetting ChartVisibilityKey 표시 여부 설정값
 * @param currentVersion 기존 버전값
 * @param newVersion 변경해야 되는 버전값
 * */
fun migrateVisibilitySetting(
    visibilitySetting: FenvoZaExportManager.ChartVisibilitySetting,
    currentVersion: String,
    newVersion: String
) {
    // 1.0 버전이 필요
    if (currentVersion.compareVersion("1.0") < 0) {
        // 1.0 이전 버전에서는 Key에 대한 마이그레이션이 필요하다.
        ChartLog.logger.log(null, "VisibilityKey $newVersion Migration Process ($currentVersion -> 1.0)")

        // 1. Key값을 조회한다.
        val keyList = listOf(
            listOf(visibilitySetting.visiblePrimaryKey),
            visibilitySetting.visibleOverlayKeyList,
            visibilitySetting.visibleAdditionalKeyList
        )
            .flatten()
        ChartLog.logger.log(null, "keyList (before) : ${keyList.joinToString(", ", "[", "]")}")

        // 2. 메인차트의 Key값과 볼린저밴드 Key값을 한글 -> 영문으로 변경한다.
        with(visibilitySetting) {
            // 1) 메인차트 Key 변경
            mainChartKeyAliases.forEach { (from, to) ->
                if (this.visiblePrimaryKey.startsWith(from)) {
                    // Only the leading prefix is replaced; the rest of the key is kept, e.g. a
                    // period suffix after the chart name.
                    this.visiblePrimaryKey = this.visiblePrimaryKey.replaceFirst(from, to)
                }
            }

            // 2) 밴드 Key 변경
            for (i in 0 until this.visibleOverlayKeyList.size) {
                // Each alias is applied to the current value, so once a prefix is swapped later
                // aliases see the English key and no longer match.
                bandKeyAliases.forEach { (from, to) ->
                    this.visibleOverlayKeyList[i] = this.visibleOverlayKeyList[i].run {
                        if (this.startsWith(from)) this.replaceFirst(from, to)
                        else this
                    }
                }
            }

            // 3) 투자자 Key 변경
            for (i in 0 until this.visibleAdditionalKeyList.size) {
                // Each alias is applied to the current value, so once a prefix is swapped later
                // aliases see the English key and no longer match.
                investorKeyAliases.forEach { (from, to) ->
                    this.visibleAdditionalKeyList[i] = this.visibleAdditionalKeyList[i].run {
                        if (this.startsWith(from)) this.replaceFirst(from, to)
                        else this
                    }
                }
            }
        }

        // 3. 변경된 값을 조회해서 로그에 보여준다.
        val keyListAfter = listOf(
            listOf(visibilitySetting.visiblePrimaryKey),
            visibilitySetting.visibleOverlayKeyList,
            visibilitySetting.visibleAdditionalKeyList
        )
            .flatten()
        ChartLog.logger.log(null, "keyList (after) : ${keyListAfter.joinToString(", ", "[", "]")}")
    }

}

/**
 * Sub Chart Key 값 (보조지표) 이전 버전에서는 한글 Key를 사용하고 있으나
 * 이후 버전부터는 영문 Key값을 사용하고 있기 때문에 기존 정보를 그대로 사용하기 위해서 영문 Key로 마이그레이션 처리
 * */
fun migrateSubChartSettings(
    userSettingManager: UserSettingManager,
    fenvoZaData: FenvoZaData,
    currentVersion: String,
    newVersion: String
) {
    // 1.0 버전
    if (currentVersion.compareVersion("1.0") < 0) {

        // 1.0 이전 버전에서는 Key에 대한 마이그레이션이 필요하다.
        ChartLog.logger.log(userSettingManager, "SubFenvoZaKey $newVersion Migration Process ($currentVersion -> 1.0)")

        // 1. Key값을 조회한다.
        val keyList = fenvoZaData.currentSettings.map { it.key }
        ChartLog.logger.log(userSettingManager, "keyList (before) : ${keyList.joinToString(", ", "[", "]")}")

        // 2. 보조지표의 Key값을 한글 -> 영문으로 변경한다.
        val virtualMap = mainChartKeyAliases + bandKeyAliases + investorKeyAliases

        // Collected into a new map instead of renaming in place, since currentSettings cannot be
        // changed while it is being iterated.
        val alias = mutableMapOf<String, List<SettingInfo>>() // 변환할 값을 임시로 저장

        fenvoZaData.currentSettings.forEach { (k, v) ->
            var key: String = k
            // Each alias is tried in turn on the already rewritten key; replaceFirst only swaps
            // the leading prefix, so a suffix such as a period number stays attached to the new
            // key.
            virtualMap.forEach { (from, to) ->
                if (key.startsWith(from)) key = key.replaceFirst(from, to)
            }

            // If two old keys map to the same new key, the one iterated later overwrites the
            // earlier one, because HashMap iteration order decides which survives.
            alias[key] = v
        }

        // The migrated map replaces currentSettings wholesale, so every entry keeps its
        // SettingInfo list and only its key may change.
        fenvoZaData.currentSettings = HashMap(alias)

        // 3. 변경된 값을 조회해서 로그에 보여준다.
        val keyListAfter = fenvoZaData.currentSettings.map { it.key }
        ChartLog.logger.log(userSettingManager, "keyList (after) : ${keyListAfter.joinToString(", ", "[", "]")}")
    }

    // 1.1 버전
    if (currentVersion.compareVersion("1.1") < 0) {
        ChartLog.logger.log(userSettingManager, "SubFenvoZaKey $newVersion Migration Process ($currentVersion -> 1.1)")

        // 1) 지정된 범위의 index를 checked = true로 설정
        fenvoZaData.currentSettings.forEach { (key, list) ->
            defaultIndexRanges.forEach { (prefix, indices) ->
                if (key.startsWith(prefix)) {
                    // Indices come from defaultIndexRanges and are used directly, so each matching
                    // list must hold at least max index + 1 entries, e.g. nine for the moving
                    // average range 1..8.
                    indices.forEach { index ->
                        list[index].checked = true
                    }
                }
            }
        }

    }

    // 1.3 버전
    if (currentVersion.compareVersion("1.3") < 0) {
        // 1) Current Setting의 CCI, Stochastic Momentum, Stochastic RSI 설정 업데이트
        ChartLog.logger.log(userSettingManager, "SubFenvoZaKey $newVersion Migration Process ($currentVersion -> 1.3)")

        // 1) CCI 설정 업데이트
        fenvoZaData.currentSettings.forEach { (key, list) ->
            cciIndexRanges.forEach { (prefix, indices) ->
                if (key.startsWith(prefix)) {
                    // Defaults are looked up by the prefix rather than the full key, so every CCI
                    // variant gets the same default values.
                    val defaultSetting = ChartGlobalSetting.defaultSettings[FenvoZaKey.getFenvoZaKeyValue(prefix)]
                    if (defaultSetting != null) {
                        // Only indices 1 and 2 are copied; both the stored list and the default
                        // list must be at least three entries long.
                        indices.forEach { index ->
                            list[index].checked = defaultSetting[index].checked
                        }
                    }

                }
            }

            // This runs for every stored key after the CCI check, so one key could match both
            // tables if prefixes overlapped.
            stochasticIndexRanges.forEach { (prefix, indices) ->
                if (key.startsWith(prefix)) {
                    val defaultSetting = ChartGlobalSetting.defaultSettings[FenvoZaKey.getFenvoZaKeyValue(prefix)]
                    if (defaultSetting != null) {
                        indices.forEach { index ->
                            list[index].checked = defaultSetting[index].checked
                            // Colour is copied from the default as well as the checked flag, so
                            // user colour choices at these indices are reset.
                            list[index].apply { color = defaultSetting[index].color; colorDark = defaultSetting[index].colorDark }
                        }
                    }

                }
            }
        }

        // 1) Volume Profile 기본 설정 업데이트 (기본 설정의 첫 번째 값을 맨 앞에 추가)
        val volumeProfileSetting = fenvoZaData.currentSettings[FenvoZaKey.VOLUME_PROFILE.key]
        if (volumeProfileSetting != null) {
            // This lookup uses the enum itself while the stored map is read by its string key;
            // both must resolve to the same VOLUME_PROFILE entry.
            val migrationVolumeProfileSetting = ChartGlobalSetting.defaultSettings[FenvoZaKey.VOLUME_PROFILE]
            if (migrationVolumeProfileSetting != null) {
                if (volumeProfileSetting.size == 4) {
                    // Only a four-entry list gains the default's first entry at the front, giving
                    // five; a list already of another size, such as one migrated earlier, is left
                    // alone.
                    val newVolumeProfileSetting = listOf(migrationVolumeProfileSetting[0]) + volumeProfileSetting
                    fenvoZaData.currentSettings[FenvoZaKey.VOLUME_PROFILE.key] = newVolumeProfileSetting.toMutableList()
                }
            }
        }
    }
}

/**
 * FenvoZaExportManager의 SubChartSetting에
 * 한글값으로 저장된 SubChartKey 데이터를 영문 키로 마이그레이션 처리
 * 이 처리가 필요한 이유는 과거 버전(v1.0 미만)에서는 보조지표 설정값을 한글 Key로 저장하였기 때문
 *
 * @param subFenvoZa SubChartKey 설정값
 * @param currentVersion 기존 버전값
 * @param newVersion 변경해야 되는 버전값
 * */
fun migrateSubFenvoZa(
    subFenvoZa: FenvoZaExportManager.SubFenvoZa,
    currentVersion: String,
    newVersion: String
) {
    // 1.0 버전
    if (currentVersion.compareVersion("1.0") < 0) {
        // 1.0 이전 버전에서는 Key에 대한 마이그레이션이 필요하다.
        ChartLog.logger.log(null, "SubFenvoZaKey $newVersion Migration Process ($currentVersion -> 1.0)")

        // 1. Key값을 조회한다.
        val keyList = subFenvoZa.currentSettings.map { it.key }
        ChartLog.logger.log(null, "keyList (before) : ${keyList.joinToString(", ", "[", "]")}")

        // 2. 보조지표의 Key값을 한글 -> 영문으로 변경한다.
        val virtualMap = mainChartKeyAliases + bandKeyAliases + investorKeyAliases

        // 변환할 값을 임시로 저장
        val alias = mutableMapOf<String, List<SettingInfo>>()

        subFenvoZa.currentSettings.forEach { (k, v) ->
            var key: String = k
            // Each alias is tried on the already rewritten key; only the leading prefix changes,
            // so any suffix stays attached to the new key.
            virtualMap.forEach { (from, to) ->
                if (key.startsWith(from)) key = key.replaceFirst(from, to)
            }

            // If two old keys map to the same new key, the one iterated later overwrites the
            // earlier one, because map iteration order decides which survives.
            alias[key] = v
        }
        subFenvoZa.currentSettings = HashMap(alias)

        // 3. 변경된 값을 조회해서 로그에 보여준다.
        val keyListAfter = subFenvoZa.currentSettings.map { it.key }
        ChartLog.logger.log(null, "keyList (after) : ${keyListAfter.joinToString(", ", "[", "]")}")
    }

    // 1.1 버전
    if (currentVersion.compareVersion("1.1") < 0) {
        ChartLog.logger.log(null, "SubFenvoZaKey $newVersion Migration Process ($currentVersion -> 1.1)")

        // 1) 지정된 범위의 index를 checked = true로 설정
        subFenvoZa.currentSettings.forEach { (key, list) ->
            defaultIndexRanges.forEach { (prefix, indices) ->
                if (key.startsWith(prefix)) {
                    // Indices come from defaultIndexRanges and are used directly, so each matching
                    // list must hold at least max index + 1 entries, e.g. nine for the moving
                    // average range 1..8.
                    indices.forEach { index ->
                        list[index].checked = true
                    }
                }
            }
        }

    }

    // 1.3 버전
    if (currentVersion.compareVersion("1.3") < 0) {
        // 1) Current Setting의 CCI, Stochastic Momentum, Stochastic RSI 설정 업데이트
        ChartLog.logger.log(null, "SubFenvoZaKey $newVersion Migration Process ($currentVersion -> 1.3)")

        // 1) CCI 설정 업데이트
        subFenvoZa.currentSettings.forEach { (key, list) ->
            cciIndexRanges.forEach { (prefix, indices) ->
                if (key.startsWith(prefix)) {
                    // Defaults are looked up by the prefix rather than the full key, so every CCI
                    // variant gets the same default values.
                    val defaultSetting = ChartGlobalSetting.defaultSettings[FenvoZaKey.getFenvoZaKeyValue(prefix)]
                    if (defaultSetting != null) {
                        // Only indices 1 and 2 are copied; both the stored list and the default
                        // list must be at least three entries long.
                        indices.forEach { index ->
                            list[index].checked = defaultSetting[index].checked
                        }
                    }

                }
            }

            // This runs for every stored key after the CCI check, so one key could match both
            // tables if prefixes overlapped.
            stochasticIndexRanges.forEach { (prefix, indices) ->
                if (key.startsWith(prefix)) {
                    val defaultSetting = ChartGlobalSetting.defaultSettings[FenvoZaKey.getFenvoZaKeyValue(prefix)]
                    if (defaultSetting != null) {
                        indices.forEach { index ->
                            list[index].checked = defaultSetting[index].checked
                            // Colour is copied from the default as well as the checked flag, so
                            // user colour choices at these indices are reset.
                            list[index].apply { color = defaultSetting[index].color; colorDark = defaultSetting[index].colorDark }
                        }
                    }

                }
            }
        }

        // 1) Volume Profile 기본 설정 업데이트 (기본 설정의 첫 번째 값을 맨 앞에 추가)
        val volumeProfileSetting = subFenvoZa.currentSettings[FenvoZaKey.VOLUME_PROFILE.key]
        if (volumeProfileSetting != null) {
            // This lookup uses the enum itself while the stored map is read by its string key;
            // both must resolve to the same VOLUME_PROFILE entry.
            val migrationVolumeProfileSetting = ChartGlobalSetting.defaultSettings[FenvoZaKey.VOLUME_PROFILE]
            if (migrationVolumeProfileSetting != null) {
                if (volumeProfileSetting.size == 4) {
                    // Only a four-entry list gains the default's first entry at the front, giving
                    // five; a list already of another size is left alone.
                    val newVolumeProfileSetting = listOf(migrationVolumeProfileSetting[0]) + volumeProfileSetting
                    subFenvoZa.currentSettings[FenvoZaKey.VOLUME_PROFILE.key] = newVolumeProfileSetting.toMutableList()
                }
            }
        }
    }

}

/**
 * ToolDrawInfo 목록에 한글값으로 저장된 ParentKey를 영문 키로 변경하고
 * 차트 타입을 변경된 Index로 재매핑 처리
 * */
fun migrateToolSettings(
    userSettingManager: UserSettingManager,
    listToolDrawInfo: List<ToolDrawInfo>,
    currentVersion: String,
    newVersion: String
) {
    // 1.0 버전에서는 Key값이 한글이어서, 이를 영문 Key로 변경하기 위한 마이그레이션 처리를 진행한다.
    if (currentVersion.compareVersion("1.0") < 0) {
        ChartLog.logger.log(userSettingManager, "ChartToolKey $newVersion Migration Process ($currentVersion -> 1.0)")

        // 1. Key값을 조회한다. -> parentKey
        val keyList = listToolDrawInfo.map { it.parentKey }
        ChartLog.logger.log(userSettingManager, "keyList (before) : ${keyList.joinToString(", ", "[", "]")}")

        // 0. 차트 타입 보여주는 부분 추가
        val typeList = listToolDrawInfo.map { it.chartType }
        ChartLog.logger.log(null, "typeList (before) : ${typeList.joinToString(", ", "[", "]")}")

        // 2. Key 한글 -> 영문으로 변경한다.
        val virtualMap = mainChartKeyAliases + bandKeyAliases + investorKeyAliases

        // 2-1. Key 변경 처리
        listToolDrawInfo.forEach {
            // Keys are rewritten on the ToolDrawInfo objects themselves, so the caller's list sees
            // the change without a return value.
            virtualMap.forEach { (from, to) ->
                it.parentKey = if (it.parentKey.startsWith(from)) it.parentKey.replaceFirst(from, to) else it.parentKey
            }
        }

        // 2-2. 변경된 위치로 차트 타입 변경 처리
        listToolDrawInfo.forEach {
            // Old indices 0..4 all move to 10..14, which none of the keys use, so a value written
            // in one step is never matched again by a later entry in the same pass.
            indexRemap.forEach { (k, v) ->
                if (it.chartType == k) it.chartType = v
            }
        }

        // 3. 변경된 값을 조회해서 로그에 보여준다.
        val keyListAfter = listToolDrawInfo.map { it.parentKey }
        ChartLog.logger.log(userSettingManager, "keyList (after) : ${keyListAfter.joinToString(", ", "[", "]")}")

        val typeListAfter = listToolDrawInfo.map { it.chartType }
        ChartLog.logger.log(null, "typeList (after) : ${typeListAfter.joinToString(", ", "[", "]")}")
    }
}

/**
 * FenvoZaExportManager의 ChartToolSetting에
 * 한글값으로 저장된 ParentKey 데이터를 영문 키로 마이그레이션 처리
 * 이 처리가 필요한 이유는 과거 버전(v1.0 미만)에서는 표시 설정값을 한글 Key로 저장하였기 때문
 *
 * @param chartToolSetting ChartToolSetting 값
 * @param currentVersion 기존 버전값
 * @param newVersion 변경해야 되는 버전값
 * */
fun migrateToolSetting(
    chartToolSetting: FenvoZaExportManager.ChartToolSetting,
    currentVersion: String,
    newVersion: String
) {
    // The list is taken once and changed in place, so the migration acts on chartToolSetting's own
    // entries.
    val toolDrawInfoList = chartToolSetting.toolDrawInfoList

    // 1.0 버전
    if (currentVersion.compareVersion("1.0") < 0) {
        // 1.0 버전에서는 Key값이 한글이어서, 이를 영문 Key로 변경하기 위한 마이그레이션 처리를 진행한다.
        ChartLog.logger.log(null, "ChartToolKey $newVersion Migration Process ($currentVersion -> 1.0)")

        // 1. Key값을 조회한다. -> parentKey
        val keyList = toolDrawInfoList.map { it.parentKey }
        ChartLog.logger.log(null, "keyList (before) : ${keyList.joinToString(", ", "[", "]")}")

        // 0. 차트 타입 보여주는 부분 추가
        val typeList = toolDrawInfoList.map { it.chartType }
        ChartLog.logger.log(null, "typeList (before) : ${typeList.joinToString(", ", "[", "]")}")

        // 2. Key 한글 -> 영문으로 변경한다.
        val virtualMap = mainChartKeyAliases + bandKeyAliases + investorKeyAliases

        // 2-1. Key 변경 처리
        toolDrawInfoList.forEach {
            // Keys are rewritten on the ToolDrawInfo objects themselves, so the caller's setting
            // sees the change without a return value.
            virtualMap.forEach { (from, to) ->
                it.parentKey = if (it.parentKey.startsWith(from)) it.parentKey.replaceFirst(from, to) else it.parentKey
            }
        }

        // 2-2. 변경된 위치로 차트 타입 변경 처리
        toolDrawInfoList.forEach {
            // Old indices 0..4 all move to 10..14, which none of the keys use, so a value written
            // in one step is never matched again by a later entry in the same pass.
            indexRemap.forEach { (k, v) ->
                if (it.chartType == k) it.chartType = v
            }
        }

        // 3. 변경된 값을 조회해서 로그에 보여준다.
        val keyListAfter = toolDrawInfoList.map { it.parentKey }
        ChartLog.logger.log(null, "keyList (after) : ${keyListAfter.joinToString(", ", "[", "]")}")

        val typeListAfter = toolDrawInfoList.map { it.chartType }
        ChartLog.logger.log(null, "typeList (after) : ${typeListAfter.joinToString(", ", "[", "]")}")
    }
}
// endregion

// region ChartTool Remap 적용을 위한 Migration 처리

@Suppress("DEPRECATION")
fun loadChartToolSettings(
    context: Context,
    def: SharedPreferences,
    keyPrefix: String
): HashMap<String, FenvoZaExportManager.ChartToolSetting> {
    // 해당 Prefix를 가진 키만 조회
    val filteredKeys = def.all.keys.filter { it.startsWith(keyPrefix) }

    // 키의 앞부분을 잘라서 키 리스트 완성
    val keyList = filteredKeys.map { it.replaceFirst(keyPrefix, "") }

    // 키 리스트를 이용해서 값 조회
    val chartToolSettingMap = keyList.associateWith { key ->
        UserSettingManager.loadChartToolSetting(
            context,
            key
        )
    }

    // Keys are the preference names with keyPrefix removed, matching the names
    // loadChartToolSetting expects.
    return HashMap(chartToolSettingMap)
}

/**
 * The same prefix filtering as loadChartToolSettings is used, so the same set of settings that was
 * loaded is the set removed.
 */
fun removeChartToolSettings(
    context: Context,
    def: SharedPreferences,
    keyPrefix: String
) {
    // 해당 Prefix를 가진 키만 조회
    val filteredKeys = def.all.keys.filter { it.startsWith(keyPrefix) }

    // 키의 앞부분을 잘라서 키 리스트 완성
    val keyList = filteredKeys.map { it.replaceFirst(keyPrefix, "") }

    // 데이터 제거
    keyList.forEach { keyValue ->
        UserSettingManager.removeChartToolSetting(context, keyValue)
    }
}
// endregion

/**
 * Runs one of the migrations for UserSettingManager's packed calls; the selector is key1 + key2:
 * 0 migrates the tool settings, 1 the visibility keys, 2 the sub chart settings, and 3 loads the
 * stored tool settings. args holds the chosen function's arguments in order.
 */
@JvmName("dispatch")
@Suppress("UNCHECKED_CAST")
fun dispatchMigration(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? = when (key1 + key2) {
    0 -> migrateToolSettings(args[0] as UserSettingManager, args[1] as List<ToolDrawInfo>, args[2] as String, args[3] as String)
    1 -> migrateVisibilityKeys(args[0] as UserSettingManager, args[1] as FenvoZaData, args[2] as String, args[3] as String)
    2 -> migrateSubChartSettings(args[0] as UserSettingManager, args[1] as FenvoZaData, args[2] as String, args[3] as String)
    else -> loadChartToolSettings(args[0] as Context, args[1] as SharedPreferences, args[2] as String)
}
