/*
 * Builds a messaging configuration and launches MessagingActivity with it. Builder.show registers
 * the builder's engine list in EngineRegistry under a fresh random UUID, then builds a
 * MessagingConfig that carries that UUID as registryId. The config is written into the Intent
 * through ConfigHelper before the activity starts. getConfigurations returns the configuration
 * list given to show, with this config added unless one of the same class is already there.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.UUID;

import zendesk.classic.messaging.MessagingActivity;

public class MessagingConfig implements ConfigEntry {
    @Override // o.ConfigEntry
    public java.util.List<ConfigEntry> getConfigurations() {
        ConfigHelper.getInstance();
        java.util.List<ConfigEntry> list = this.configurations;
        // A new list is returned on each call, so adding this config never changes the stored
        // configurations list.
        ArrayList arrayList = new ArrayList(list);
        // Append this config unless one of the same class is already present
        if (ConfigHelper.findByClass(list, getClass()) == null) {
            arrayList.add(this);
        }
        return arrayList;
    }

    private final java.util.List<ConfigEntry> configurations;
    public final String registryId;
    public final boolean optionEnabled;
    public final int titleResId;
    final int labelResId;
    final String label;
    MessagingContext messagingContext;
    public final String title;
    final int iconResId;

    /**
     * The unused byte parameter only gives Builder.show a separate constructor to call; it
     * delegates unchanged.
     */
    MessagingConfig(Builder builder, String str, byte b) {
        this(builder, str);
    }

    private MessagingConfig(Builder builder, String str) {
        // The list itself is shared with the builder, not copied, so later changes to it show up
        // here.
        this.configurations = builder.configurations;
        this.registryId = str;
        this.title = builder.title;
        this.titleResId = builder.titleResId;
        this.label = builder.label;
        this.labelResId = builder.labelResId;
        this.iconResId = builder.iconResId;
        this.optionEnabled = builder.optionEnabled;
    }

    public static final class Builder {
        String label;
        boolean optionEnabled = false;
        /**
         * Engines added here before show are what the registry entry holds under the generated id.
         */
        public java.util.List<MessagingEngine> engines = new ArrayList();
        java.util.List<ConfigEntry> configurations = new ArrayList();
        int titleResId = ResourceIds.Strings.defaultTitle;
        int labelResId = ResourceIds.Strings.defaultLabel;
        int iconResId = ResourceIds.Drawables.defaultIcon;
        String title;

        public final void show(Context context, java.util.List<ConfigEntry> list) {
            // Replaces any earlier configurations list, so the last list passed to show wins.
            this.configurations = list;
            EngineRegistry registry = EngineRegistry.INSTANCE;
            java.util.List<MessagingEngine> engineList = this.engines;
            String uuid = UUID.randomUUID().toString();
            // The engines are handed over through the registry under a random id
            registry.entries.put(uuid, engineList);
            MessagingConfig config = new MessagingConfig(this, uuid, (byte) 0);
            Intent intent = new Intent(context, MessagingActivity.class);
            ConfigHelper.getInstance();
            ConfigHelper.putIntoIntent(intent, config);
            context.startActivity(intent);
        }
    }
}
