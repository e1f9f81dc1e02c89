/*
 * Builds, for each path entry, one path-shape keyframe animation and one integer opacity
 * animation.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class PathAnimationSet {
  public final List<BaseKeyframeAnimation<Integer, Integer>> integerAnimations;
  public final List<BaseKeyframeAnimation<ShapeOutline, Path>> pathAnimations;
  public final List<PathData> paths;

  public PathAnimationSet(List<PathData> paths) {
    this.paths = paths;
    // Both lists are sized to the input so they grow in step.
    this.pathAnimations = new ArrayList<>(paths.size());
    this.integerAnimations = new ArrayList<>(paths.size());
    // Position i in pathAnimations and integerAnimations always belongs to paths.get(i); for three
    // paths, each list ends with three animations.
    for (int i = 0; i < paths.size(); i++) {
      ShapeValue shape = paths.get(i).shape;
      this.pathAnimations.add(new ShapeOutlineAnimation(shape.data));
      AnimatableInteger opacity = paths.get(i).opacity;
      this.integerAnimations.add(new IntegerValueAnimation(opacity.keyframes));
    }
  }
}
