/*
 * An adapter of `AdapterItem` entries that adds nothing beyond what `ItemAdapter` provides.
 */
package app;

public final class MaterialDynamicColorsAdapter extends ItemAdapter<AdapterItem> {
}
