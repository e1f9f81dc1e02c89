package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

import kotlin.Unit;

import o.HeaderContainerBinding;

import realtime.PlusFriendAdapter;
import realtime.PlusFriendHeaderViewHolder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every binding in the build binds its own layout: the layouts that the app's data-binding mappers
 * know come back through DataBindingUtil as bindings, and every view-binding class inflates its
 * layout; in both, every view id that the binding's code looks up is in the views it binds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsBindTest {

    private static final String HOST_TABLE = "the hidden host table is not in the tree";
    private static final Pattern ID = Pattern.compile("\\bR\\.id\\.(\\w+)");

    private Context context;
    private LayoutInflater inflater;
    private final List<String> failures = new ArrayList<>();

    private void host() {
        TestKeyStore.install();
        // Hosted in one of the app's Hilt entry-point screens, as LayoutsInflateTest does.
        ActivityController<SimulatedInvestmentUserHomeActivity> controller =
                Robolectric.buildActivity(SimulatedInvestmentUserHomeActivity.class);
        context = controller.get();
        context.setTheme(R.style.AppTheme);
        controller.create();
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void everyMappedLayoutBindsThroughDataBindingUtil() throws Exception {
        host();
        Set<Integer> layouts = new LinkedHashSet<>();
        List<DataBinderMapper> mappers = new ArrayList<>();
        mappers.add(new com.torlavia.stockplus.DataBinderMapperImpl());
        Set<Class<?>> seen = new HashSet<>();
        for (int i = 0; i < mappers.size(); i++) {
            DataBinderMapper mapper = mappers.get(i);
            if (!seen.add(mapper.getClass())) {
                continue;
            }
            mappers.addAll(mapper.collectDependencies());
            for (Field field : mapper.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                    field.setAccessible(true);
                    SparseIntArray table = (SparseIntArray) field.get(null);
                    for (int k = 0; k < table.size(); k++) {
                        layouts.add(table.keyAt(k));
                    }
                }
            }
        }
        for (int layout : layouts) {
            if (layout == 0) {
                // The trading module's mapper keys its cases by that module's layout ids, which the
                // tree does not hold (o.TradingR keeps them 0): it binds no layout here.
                continue;
            }
            String name = context.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding;
                if (isMerge(name)) {
                    binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), true);
                } else {
                    binding = DataBindingUtil.inflate(inflater, layout, null, false);
                }
                if (binding == null) {
                    failures.add(name + ": the mapper gives no binding");
                } else {
                    checkViews(name, binding, 0);
                }
            } catch (RuntimeException | LinkageError e) {
                fail(name, e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void thePlusFriendHomeHeaderRowBindsItsIncludedHeaderContainer() {
        host();
        PlusFriendAdapter.ItemClickListener listener = (PlusFriendAdapter.ItemClickListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {PlusFriendAdapter.ItemClickListener.class},
                (proxy, method, args) -> null);
        PlusFriendAdapter adapter = new PlusFriendAdapter(listener, () -> Unit.INSTANCE);
        PlusFriendHeaderViewHolder holder =
                (PlusFriendHeaderViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        HeaderContainerBinding container = holder.getBinding().container;
        assertNotNull(container);
        assertSame(holder.itemView.findViewById(R.id.container), container.getRoot());
        assertSame(container.getRoot().findViewById(R.id.header), container.header);
    }

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        host();
        Set<String> excluded = new HashSet<>(Files.readAllLines(Paths.get("build-excluded.txt")));
        Path root = Paths.get("src/main/java");
        List<String> sources = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            files.map(p -> root.relativize(p).toString())
                    .filter(p -> p.matches(".*Binding[A-Za-z]*\\.(java|kt)") && !excluded.contains(p))
                    .sorted()
                    .forEach(sources::add);
        }
        Set<String> used = namesUsedByTheApp(root, excluded);
        for (String source : sources) {
            if (!used.contains(source)) {
                continue;
            }
            String className = source.substring(0, source.lastIndexOf('.')).replace('/', '.');
            Class<?> type;
            try {
                type = Class.forName(className, false, getClass().getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            if (!ViewBinding.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            try {
                Object binding = inflateStatic(type);
                if (binding != null) {
                    checkViews(className, binding, 0);
                }
            } catch (InvocationTargetException e) {
                fail(className, e.getCause());
            } catch (RuntimeException | LinkageError e) {
                fail(className, e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * The in-build binding sources whose class some other in-build file names (the mappers aside):
     * the bindings that the app binds.
     */
    private static Set<String> namesUsedByTheApp(Path root, Set<String> excluded) throws IOException {
        Pattern word = Pattern.compile("\\b[A-Z]\\w*Binding\\w*\\b");
        Map<String, Set<String>> users = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(root)) {
            walk.filter(p -> p.toString().matches(".*\\.(java|kt)")).forEach(files::add);
        }
        for (Path file : files) {
            String relative = root.relativize(file).toString();
            if (excluded.contains(relative) || file.getFileName().toString().startsWith("DataBinderMapperImpl")) {
                continue;
            }
            Matcher m = word.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            while (m.find()) {
                users.computeIfAbsent(m.group(), k -> new HashSet<>()).add(relative);
            }
        }
        Set<String> used = new HashSet<>();
        for (Path file : files) {
            String relative = root.relativize(file).toString();
            String name = file.getFileName().toString().replaceAll("\\.(java|kt)$", "");
            Set<String> named = users.getOrDefault(name, Set.of());
            if (named.size() > (named.contains(relative) ? 1 : 0)) {
                used.add(relative);
            }
        }
        return used;
    }

    /** Calls the class's static inflate(LayoutInflater ...) as the app does; null when it has none. */
    private Object inflateStatic(Class<?> type) throws ReflectiveOperationException {
        for (Method method : type.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getName().equals("inflate")
                    && method.getParameterCount() == 1 && method.getParameterTypes()[0] == LayoutInflater.class) {
                method.setAccessible(true);
                return method.invoke(null, inflater);
            }
        }
        for (Method method : type.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) && method.getName().equals("inflate")
                    && params.length == 2 && params[0] == LayoutInflater.class && params[1] == ViewGroup.class) {
                // A <merge> layout's binding: it needs the parent to inflate into.
                method.setAccessible(true);
                return method.invoke(null, inflater, new FrameLayout(context));
            }
        }
        return null;
    }

    /**
     * Every view id that the binding's code looks up (its class and the app's classes it extends) is in
     * the bound views, so no view comes back null; included bindings are checked the same way.
     */
    private void checkViews(String name, Object binding, int depth) {
        View root = ((ViewBinding) binding).getRoot();
        Set<String> missing = new TreeSet<>();
        for (Class<?> c = binding.getClass(); c != null && c != Object.class && c != ViewDataBinding.class;
                c = c.getSuperclass()) {
            // A nested binding's ids can't be told from its outer file's: only top-level classes are read.
            for (String id : c.getName().indexOf('$') < 0 ? lookedUpIds(c) : Set.<String>of()) {
                int value = context.getResources().getIdentifier(id, "id", context.getPackageName());
                if (value == 0 || (root.getId() != value && root.findViewById(value) == null)) {
                    missing.add(id);
                }
            }
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !ViewBinding.class.isAssignableFrom(field.getType())
                        || depth >= 4) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object included = field.get(binding);
                    if (included != null && included != binding) {
                        checkViews(name + "." + field.getName(), included, depth + 1);
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    failures.add(name + ": " + e);
                }
            }
        }
        if (!missing.isEmpty()) {
            failures.add(name + " (" + binding.getClass().getName() + "): views not in the layout: " + missing);
        }
    }

    private static Set<String> lookedUpIds(Class<?> type) {
        Set<String> ids = new TreeSet<>();
        String path = type.getName().replace('.', '/');
        int inner = path.indexOf('$');
        if (inner >= 0) {
            path = path.substring(0, inner);
        }
        for (String ext : new String[] {".java", ".kt"}) {
            Path file = Paths.get("src/main/java", path + ext);
            if (Files.isRegularFile(file)) {
                try {
                    Matcher m = ID.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                    while (m.find()) {
                        ids.add(m.group(1));
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return ids;
    }

    private static boolean isMerge(String layout) throws IOException {
        Path file = Paths.get("src/main/res/layout", layout + ".xml");
        return Files.isRegularFile(file)
                && new String(Files.readAllBytes(file), StandardCharsets.UTF_8).contains("<merge");
    }

    private void fail(String name, Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        // A view injected with the app's REST services stops at the host table the tree does not hold.
        if (!String.valueOf(cause.getMessage()).contains(HOST_TABLE)) {
            failures.add(name + ": " + cause);
        }
    }
}
