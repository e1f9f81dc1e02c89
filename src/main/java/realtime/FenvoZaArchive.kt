package realtime

import android.content.Context
import com.torlavia.stockplus.ui.chart.ChartAvailable
import fcl.garnetec.setting.FenvoZaExportManager
import fcl.garnetec.setting.UserSettingManager
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import java.util.zip.Inflater
import org.json.JSONObject

/**
 * The chart settings backup: every settings type's chart settings (for each of the side-by-side
 * charts) and all drawing tools, as the chart library's export JSON, zlib-compressed. [verify]
 * reads such a backup and applies it.
 */
object FenvoZaArchive {

    /** Charts a screen can show side by side; each has its own setting keys. */
    private const val MAX_CHART_COUNT = 4

    @JvmStatic
    fun zip(context: Context): ByteArray {
        val snapshot = FenvoZaExportManager(context)
        ChartAvailable.SettingType.values().forEach { type ->
            for (index in 0 until MAX_CHART_COUNT) {
                snapshot.importFenvoZa(
                    UserSettingManager.UserSettingKey(type.getKey(index), type.getTag(index), type.getTag(index))
                )
            }
        }
        snapshot.importAllChartToolSetting()
        return deflate(snapshot.toJSON().toString().toByteArray(Charsets.UTF_8))
    }

    /** Applies the backup in [bytes]; false when it cannot be read. */
    @JvmStatic
    fun verify(context: Context, bytes: ByteArray): Boolean =
        runCatching {
            val json = JSONObject(String(inflate(bytes), Charsets.UTF_8))
            FenvoZaExportManager(context, json).applyAllSetting()
        }.isSuccess

    private fun deflate(input: ByteArray): ByteArray {
        val deflater = Deflater()
        try {
            deflater.setInput(input)
            deflater.finish()
            val out = ByteArrayOutputStream(input.size)
            val buffer = ByteArray(4096)
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer))
            }
            return out.toByteArray()
        } finally {
            deflater.end()
        }
    }

    private fun inflate(input: ByteArray): ByteArray {
        val inflater = Inflater()
        try {
            inflater.setInput(input)
            val out = ByteArrayOutputStream(input.size * 2)
            val buffer = ByteArray(4096)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw java.util.zip.DataFormatException("truncated chart settings backup")
                }
                out.write(buffer, 0, count)
            }
            return out.toByteArray()
        } finally {
            inflater.end()
        }
    }
}
