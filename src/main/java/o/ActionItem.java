/*
 * Defines a family of action records that carry an optional string name plus one payload each.
 * BaseAction and its IntentAction never have a name, because BaseAction always passes null up.
 * NamedAction lets a subclass pick its name. Of the concrete NamedAction types, only
 * UpdateInputFieldStateAction and ApplyMenuItemsAction set a fixed name. The others pass null and
 * hold a single package-visible payload field.
 */
package o;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

public abstract class ActionItem {
    /**
     * Final and set once by the constructor. It is null for every subtype except the two that pass
     * a literal name.
     */
    final String actionName;

    public ActionItem(String actionName) {
        this.actionName = actionName;
    }

    public abstract static class BaseAction extends ActionItem {
        protected BaseAction() {
            super(null);
        }

        public static final class IntentAction extends BaseAction {
            /**
             * Static, so one value is shared by every IntentAction and starts at -1. The instance
             * field id is separate and defaults to 0.
             */
            public static int defaultId = -1;
            public int id;
            public Intent intent;
        }
    }

    public abstract static class NamedAction extends ActionItem {
        public NamedAction(String actionName) {
            super(actionName);
        }

        public static final class InitializeAction extends NamedAction {
            ActionInitializer initializer;

            protected InitializeAction() {
                super(null);
            }
        }

        public static final class ConstantsAction extends NamedAction {
            List<ActionConstant> constants;

            protected ConstantsAction() {
                super(null);
            }
        }

        public static final class PagingAction extends NamedAction {
            ActionPaging paging;

            protected PagingAction() {
                super(null);
            }
        }

        public static final class UpdateInputFieldStateAction extends NamedAction {
            final Integer count;
            final Boolean enabled;
            final InputFieldState state;
            final String text;

            /**
             * Every field is null except enabled, which is an explicit false. An empty update
             * therefore still carries a disabled flag rather than no flag.
             */
            public static UpdateInputFieldStateAction empty() {
                return new UpdateInputFieldStateAction(null, false, null, null);
            }

            /**
             * The parameter order (text, enabled, state, count) differs from the field order. The
             * boxed types let any of the four be null, as empty() relies on.
             */
            public UpdateInputFieldStateAction(String text, Boolean enabled, InputFieldState state, Integer count) {
                super("update_input_field_state");
                this.text = text;
                this.enabled = enabled;
                this.state = state;
                this.count = count;
            }
        }
    }

    /**
     * Nested directly in ActionItem but extends NamedAction, like DefaultValueAction and
     * ApplyMenuItemsAction. Nesting does not change the type hierarchy.
     */
    public static final class AccessAction extends NamedAction {
        ActionAccess access;

        protected AccessAction() {
            super(null);
        }
    }

    public static final class DefaultValueAction extends NamedAction {
        ActionDefaultValue defaultValue;

        protected DefaultValueAction() {
            super(null);
        }
    }

    public static final class ApplyMenuItemsAction extends NamedAction {
        final List<MenuItemSpec> items;

        public ApplyMenuItemsAction(MenuItemSpec... items) {
            super("apply_menu_items");
            // Arrays.asList wraps the varargs array in a fixed-size list, so add or remove throws
            // UnsupportedOperationException. If the caller passes its own array, later writes to
            // that array show through the list.
            this.items = Arrays.asList(items);
        }
    }
}
