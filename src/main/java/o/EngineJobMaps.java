/*
 * Two separate HashMaps from EngineKey to Glide EngineJob, with no locking of their own.
 */
package o;

import com.bumptech.glide.load.engine.EngineJob;

import java.util.HashMap;
import java.util.Map;

final class EngineJobMaps {
  final Map<EngineKey, EngineJob<?>> pendingJobs = new HashMap<>();
  final Map<EngineKey, EngineJob<?>> activeJobs = new HashMap<>();
}
