package o;

import java.util.HashSet;

/**
 * The parsed animation a keyframe belongs to: its frame range (keyframes measure their progress
 * against it) and the warnings the parsers record while reading it.
 */
public class Composition {
    public final HashSet<String> warnings = new HashSet<>();
    public float startFrame;
    public float endFrame;
}
