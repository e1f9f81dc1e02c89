/*
 * Holds one animation layer's shapes, masks, timing, transform, matte, text, effects and settings
 * in final fields, and renders a readable multi-line description of it. The description climbs the
 * parent chain through the shared layer map by parent id, so a parent missing from that map ends
 * the chain.
 */
package realtime;

import java.util.Locale;

public final class Layer {
    public enum LayerType {
        PRE_COMP,
        SOLID,
        IMAGE,
        NULL,
        SHAPE,
        TEXT,
        UNKNOWN
    }

    public enum MatteType {
        NONE,
        ADD,
        INVERT,
        LUMA,
        LUMA_INVERTED,
        UNKNOWN
    }

    final java.util.List<Shape> shapes;
    public final LayerMap layerMap;
    public final String layerName;
    public final long id;
    public final LayerType layerType;
    /**
     * Id of the parent layer, looked up in layerMap.layers; a null lookup result means the layer
     * has no parent.
     */
    public final long parentId;
    public final String refId;
    public final java.util.List<Mask> masks;
    public final Shadow shadow;
    public final int width;
    public final int height;
    public final int solidColor;
    public final float inPoint;
    public final float outPoint;
    public final float timeStretch;
    public final float startFrame;
    public final AnimatableTransform transform;
    public final TimeRemap timeRemap;
    public final java.util.List<Keyframe<Float>> floatKeyframes;
    public final MatteType matteType;
    public final TextProperties textProperties;
    public final boolean hidden;
    public final EffectList effects;
    public final Settings settings;
    public final Converter converter;

    /**
     * Stores each argument as given, with no checks or copies, so the lists passed in stay shared
     * with the caller.
     */
    public Layer(java.util.List<Shape> shapes, 
            LayerMap layerMap, 
            String layerName, 
            long id, 
            LayerType layerType, 
            long parentId, 
            String refId, 
            java.util.List<Mask> masks, 
            Shadow shadow, 
            int width, 
            int height, 
            int solidColor, 
            float inPoint, 
            float outPoint, 
            float timeStretch, 
            float startFrame, 
            AnimatableTransform transform, 
            TimeRemap timeRemap, 
            java.util.List<Keyframe<Float>> floatKeyframes, 
            MatteType matteType, 
            TextProperties textProperties, 
            boolean hidden, 
            EffectList effects, 
            Settings settings, 
            Converter converter) {
        this.shapes = shapes;
        this.layerMap = layerMap;
        this.layerName = layerName;
        this.id = id;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.shadow = shadow;
        this.width = width;
        this.height = height;
        this.solidColor = solidColor;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.transform = transform;
        this.timeRemap = timeRemap;
        this.floatKeyframes = floatKeyframes;
        this.matteType = matteType;
        this.textProperties = textProperties;
        this.hidden = hidden;
        this.effects = effects;
        this.settings = settings;
        this.converter = converter;
    }

    @Override
    public final String toString() {
        return buildDescription("");
    }

    /**
     * Writes the layer name first, then optional sections for the parent chain, mask count,
     * background and shapes, each left out when its data is empty or zero; padding is put before
     * most lines so nested layers can be indented.
     */
    public final String buildDescription(String padding) {
        StringBuilder sb = new StringBuilder();
        sb.append(padding).append(this.layerName).append("\n");
        LayerMap layerModel = this.layerMap;
        long pid = this.parentId;
        // A null direct parent skips the whole Parents line.
        Layer parent = layerModel.layers.get(pid);
        if (parent != null) {
            sb.append("\t\tParents: ").append(parent.layerName);
            layerModel = this.layerMap;
            pid = parent.parentId;
            parent = layerModel.layers.get(pid);
            // Climbs one parent per pass, joining names with '->' so three ancestors print as
            // 'Parents: arm->body->root'; the loop stops at the first null lookup.
            while (parent != null) {
                sb.append("->").append(parent.layerName);
                layerModel = this.layerMap;
                pid = parent.parentId;
                parent = layerModel.layers.get(pid);
            }
            sb.append(padding).append("\n");
        }
        if (!this.masks.isEmpty()) {
            sb.append(padding).append("\tMasks: ").append(this.masks.size()).append("\n");
        }
        // Written only when both sizes are nonzero; width 100, height 50 and solidColor 0xFF00FF00
        // give '100x50 FF00FF00', the color as uppercase hex under Locale.US.
        if (!(this.width == 0 || this.height == 0)) {
            sb.append(padding).append("\tBackground: ").append(String.format(Locale.US, "%dx%d %X\n", Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.solidColor)));
        }
        if (!this.shapes.isEmpty()) {
            sb.append(padding).append("\tShapes:\n");
            // Each shape is printed through its own toString on a doubly indented line.
            for (Object shape : this.shapes) {
                sb.append(padding).append("\t\t").append(shape).append("\n");
            }
        }
        return sb.toString();
    }
}
