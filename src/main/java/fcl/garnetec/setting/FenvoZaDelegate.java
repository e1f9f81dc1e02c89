/*
 * Persists and restores chart state: the chosen chart type and interval, the last second, minute
 * and tick intervals, the list of drawn tools, and setting data.
 */
package fcl.garnetec.setting;

import fcl.garnetec.tool.ToolDrawInfo;

import java.util.List;

public interface FenvoZaDelegate {
    void saveChartTypeAndInterval(int chartTypeId, int intervalId);
    int loadChartType();
    int loadChartInterval();
    int loadLastSecInterval();
    int loadLastMinInterval();
    int loadLastTickInterval();

    void saveTool(List<ToolDrawInfo> tool);
    List<ToolDrawInfo> loadTool();
    
    void saveSetting(FenvoZaData setting);
    FenvoZaData loadSetting();
}
