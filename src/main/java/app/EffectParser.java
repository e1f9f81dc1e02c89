/*
 * Holds two static JSON name sets, "nm"/"v" and "ef", and fields for four parsed values and a type
 * projection.
 */
package app;

public final class EffectParser {
    static final JsonNames.NameSet NM_V_FORMAT = JsonNames.NameSet.create("nm", "v");
    static final JsonNames.NameSet EF_FORMAT = JsonNames.NameSet.create("ef");
    ValueField firstTextField;
    ValueField secondTextField;
    ValueField thirdTextField;
    ValueField fourthTextField;
    ProjectionValue typeProjection;
}
