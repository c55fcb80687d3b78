// Stands in for the data binding compiler: writes the binding classes, BR and mappers that src lacks.
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * java BindingGen.java LAYOUT_DIR SRC_DIR OUT_DIR. A binding layout is a plain layout whose root has
 * android:tag="layout/NAME_0". Slots as the compiler numbers them: 0 the root, n a view tagged
 * "binding_n", then each include of a binding layout with an id, then every other view with an id
 * (an include of a plain layout is such a view), in document order. An include must be a direct
 * child of the root or of a tagged view: mapBindings looks only there. Fields: each view or include
 * with an id, sorted by name. A file that SRC_DIR holds is never written; OUT_DIR should start empty.
 */
public class BindingGen {
    static final String NS = "http://schemas.android.com/apk/res/android";
    static final String DB = "com/seltano/zyxr/databinding/";
    static final Map<String, Element> roots = new TreeMap<>();
    static Map<Node, Slot> slots;
    static Map<String, Slot> fields;
    static Path src, out;

    /** A binding slot. kind: 'R' root, 'T' tagged view, 'I' include, 'V' view found by its id. */
    static class Slot {
        int index, parent;
        char kind;
        String field, type, id, include;
    }

    public static void main(String[] args) throws Exception {
        src = Path.of(args[1]);
        out = Path.of(args[2]);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        for (File f : new File(args[0]).listFiles()) {
            if (f.getName().endsWith(".xml")) {
                roots.put(f.getName().replace(".xml", ""), dbf.newDocumentBuilder().parse(f).getDocumentElement());
            }
        }
        for (String layout : roots.keySet()) {
            if (isBinding(layout)) {
                generate(layout);
            }
        }
        // The compiler's BR also gets an id for each layout variable and bindable property. This
        // one holds only _all, so code that refers to any other BR id will not compile.
        write("com/seltano/zyxr/BR.java", "package com.seltano.zyxr;\n\npublic class BR {\n    public static final int _all = 0;\n}\n");
        write("androidx/databinding/DataBindingComponent.java", "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n");
        write("androidx/databinding/DataBinderMapperImpl.java", "package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
                + "    DataBinderMapperImpl() {\n        addMapper(new com.seltano.zyxr.DataBinderMapperImpl());\n    }\n}\n");
    }

    static boolean isBinding(String layout) {
        return roots.containsKey(layout) && ("layout/" + layout + "_0").equals(roots.get(layout).getAttributeNS(NS, "tag"));
    }

    static void generate(String layout) throws Exception {
        List<Element> all = new ArrayList<>();
        collect(roots.get(layout), all);
        slots = new LinkedHashMap<>();
        fields = new TreeMap<>();
        add(all.get(0), 'R', 0, -1);
        int next = 1;
        for (Element e : all) {
            if (e.getAttributeNS(NS, "tag").matches("binding_\\d+")) {
                int n = Integer.parseInt(e.getAttributeNS(NS, "tag").substring(8));
                add(e, 'T', n, -1);
                next = Math.max(next, n + 1);
            }
        }
        for (Element e : all) {
            if (e.getTagName().equals("include") && isBinding(include(e)) && field(e) != null && !fields.containsKey(field(e))) {
                if (slots.get(e.getParentNode()) == null) {
                    throw new IllegalStateException(layout + ": <include> " + field(e) + " must be a direct child of the root or of a view tagged binding_<n>");
                }
                add(e, 'I', next++, slots.get(e.getParentNode()).index);
            }
        }
        for (Element e : all) {
            if (!slots.containsKey(e) && field(e) != null && !fields.containsKey(field(e))) {
                add(e, 'V', next++, -1);
            }
        }
        String name = camel(layout, true) + "Binding";
        write(DB + name + ".java", binding(layout, name));
        write(DB + name + "Impl.java", impl(name, next));
    }

    static void add(Element e, char kind, int index, int parent) {
        Slot s = new Slot();
        s.kind = kind;
        s.index = index;
        s.parent = parent;
        s.field = field(e);
        s.id = e.getAttributeNS(NS, "id").replaceFirst(".*/", "");
        s.include = include(e);
        Element view = e.getTagName().equals("include") && roots.containsKey(s.include) ? roots.get(s.include) : e;
        String tag = view.getTagName();
        // A ViewStub with an id becomes a plain android.view.ViewStub field here, whereas the
        // compiler types such a field as androidx.databinding.ViewStubProxy.
        s.type = kind == 'I' ? "com.seltano.zyxr.databinding." + camel(s.include, true) + "Binding" : tag.contains(".") ? tag
                : (tag.matches("View|ViewGroup|ViewStub") ? "android.view." : tag.equals("WebView") ? "android.webkit." : "android.widget.") + tag;
        slots.put(e, s);
        if (s.field != null) {
            fields.putIfAbsent(s.field, s);
        }
    }

    /** The element and all elements under it, in document order. */
    static void collect(Element e, List<Element> all) {
        all.add(e);
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                collect((Element) n, all);
            }
        }
    }

    static String include(Element e) {
        return e.getAttribute("layout").replace("@layout/", "");
    }

    static String field(Element e) {
        String id = e.getAttributeNS(NS, "id");
        return id.matches("@\\+?id/.+") ? camel(id.substring(id.indexOf('/') + 1), false) : null;
    }

    /** iv_weiChar -> ivWeiChar, ll_tab_1 -> llTab1; upper: activity_main -> ActivityMain. */
    static String camel(String s, boolean upper) {
        StringBuilder b = new StringBuilder();
        for (String part : s.split("_")) {
            if (!part.isEmpty()) {
                b.append(upper || b.length() > 0 ? Character.toUpperCase(part.charAt(0)) : part.charAt(0)).append(part.substring(1));
            }
        }
        return b.toString();
    }

    static String binding(String layout, String name) {
        StringBuilder b = new StringBuilder("package com.seltano.zyxr.databinding;\n\nimport android.view.LayoutInflater;\nimport android.view.View;\n"
                + "import android.view.ViewGroup;\n\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n"
                + "import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n\nimport com.seltano.zyxr.R;\n\n"
                + "public abstract class " + name + " extends ViewDataBinding {\n");
        String params = "", sets = "";
        for (Slot s : fields.values()) {
            b.append("    @NonNull\n    public final " + s.type + " " + s.field + ";\n\n");
            params += ", " + s.type + " " + s.field;
            sets += "        this." + s.field + " = " + s.field + ";\n";
        }
        String r = "R.layout." + layout, in = "@NonNull LayoutInflater inflater", parent = ", @Nullable ViewGroup root, boolean attachToRoot";
        String head = "    @NonNull\n    public static " + name + " inflate(" + in, old = "    @NonNull\n    @Deprecated\n    public static " + name + " inflate(" + in;
        return b + "    protected " + name + "(Object _bindingComponent, View _root, int _localFieldCount" + params + ") {\n"
                + "        super(_bindingComponent, _root, _localFieldCount);\n" + sets + "    }\n\n"
                + head + parent + ") {\n        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n    }\n\n"
                + old + parent + ", @Nullable Object component) {\n        return ViewDataBinding.<" + name + ">inflateInternal(inflater, " + r
                + ", root, attachToRoot, component);\n    }\n\n"
                + head + ") {\n        return inflate(inflater, DataBindingUtil.getDefaultComponent());\n    }\n\n"
                + old + ", @Nullable Object component) {\n        return ViewDataBinding.<" + name + ">inflateInternal(inflater, " + r
                + ", null, false, component);\n    }\n\n"
                + "    public static " + name + " bind(@NonNull View view) {\n        return bind(view, DataBindingUtil.getDefaultComponent());\n    }\n\n"
                + "    @Deprecated\n    public static " + name + " bind(@NonNull View view, @Nullable Object component) {\n"
                + "        return (" + name + ") bind(component, view, " + r + ");\n    }\n}\n";
    }

    static String impl(String name, int count) {
        Map<Integer, String[]> byParent = new TreeMap<>();
        String ids = "", views = "", tags = "", casts = "", contained = "", invalidate = "", pending = "", owner = "", execute = "";
        int includes = 0;
        for (Slot s : slots.values()) {
            if (s.kind == 'I') {
                String[] p = byParent.containsKey(s.parent) ? byParent.get(s.parent) : new String[] {"", "", ""};
                String sep = p[0].isEmpty() ? "" : ", ";
                byParent.put(s.parent, new String[] {p[0] + sep + "\"" + s.include + "\"", p[1] + sep + s.index, p[2] + sep + "R.layout." + s.include});
                includes++;
                contained += "        setContainedBinding(this." + s.field + ");\n";
                invalidate += "        " + s.field + ".invalidateAll();\n";
                pending += "        if (" + s.field + ".hasPendingBindings()) {\n            return true;\n        }\n";
                owner += "        " + s.field + ".setLifecycleOwner(lifecycleOwner);\n";
                execute += "        executeBindingsOn(" + s.field + ");\n";
            } else if (s.kind == 'V') {
                ids += "        sViewsWithIds.put(R.id." + s.id + ", " + s.index + ");\n";
            } else if (s.field != null && fields.get(s.field) == s) {
                tags += "        this." + s.field + ".setTag(null);\n";
            } else {
                views += "    @NonNull\n    private final " + s.type + " mboundView" + s.index + ";\n";
                tags += "        this.mboundView" + s.index + " = (" + s.type + ") bindings[" + s.index + "];\n        this.mboundView" + s.index + ".setTag(null);\n";
            }
        }
        String setIncludes = "";
        for (Map.Entry<Integer, String[]> p : byParent.entrySet()) {
            String[] v = p.getValue();
            setIncludes += "        sIncludes.setIncludes(" + p.getKey() + ", new String[] {" + v[0] + "}, new int[] {" + v[1] + "}, new int[] {" + v[2] + "});\n";
        }
        for (Slot s : fields.values()) {
            casts += "\n            , (" + s.type + ") bindings[" + s.index + "]";
        }
        String override = "    @Override\n    ";
        // The generated class has no variables and evaluates no binding expressions. setVariable
        // returns true for any id and keeps nothing, and executeBindings only clears the flags and
        // runs the included bindings. The compiler's class, by contrast, stores each declared
        // variable and applies the layout's expressions.
        return "package com.seltano.zyxr.databinding;\n\nimport android.view.View;\n\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n"
                + "import androidx.databinding.ViewDataBinding;\n\nimport com.seltano.zyxr.BR;\nimport com.seltano.zyxr.R;\n\n"
                + "public class " + name + "Impl extends " + name + " {\n\n    @Nullable\n    private static final ViewDataBinding.IncludedLayouts sIncludes;\n"
                + "    @Nullable\n    private static final android.util.SparseIntArray sViewsWithIds;\n    static {\n"
                + (includes == 0 ? "        sIncludes = null;\n" : "        sIncludes = new ViewDataBinding.IncludedLayouts(" + count + ");\n" + setIncludes)
                + (ids.isEmpty() ? "        sViewsWithIds = null;\n" : "        sViewsWithIds = new android.util.SparseIntArray();\n" + ids) + "    }\n" + views
                + "\n    public " + name + "Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n"
                + "        this(bindingComponent, root, mapBindings(bindingComponent, root, " + count + ", sIncludes, sViewsWithIds));\n    }\n\n"
                + "    private " + name + "Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n"
                + "        super(bindingComponent, root, " + includes + casts + ");\n" + contained + tags + "        setRootTag(root);\n        invalidateAll();\n    }\n\n"
                // Dirty flag n: the n-th include changed; the flag after them: rebind all.
                + override + "public void invalidateAll() {\n        synchronized(this) {\n            mDirtyFlags = 0x" + Long.toHexString(1L << includes) + "L;\n        }\n"
                + invalidate + "        requestRebind();\n    }\n\n"
                + override + "public boolean hasPendingBindings() {\n        synchronized(this) {\n            if (mDirtyFlags != 0) {\n                return true;\n"
                + "            }\n        }\n" + pending + "        return false;\n    }\n\n"
                + override + "public boolean setVariable(int variableId, @Nullable Object variable) {\n        return true;\n    }\n\n"
                + (includes == 0 ? "" : override + "public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n"
                        + "        super.setLifecycleOwner(lifecycleOwner);\n" + owner + "    }\n\n")
                + override + "protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n" + (includes == 0 ? ""
                        : "        if (fieldId == BR._all) {\n            synchronized(this) {\n                mDirtyFlags |= 1L << localFieldId;\n"
                        + "            }\n            return true;\n        }\n") + "        return false;\n    }\n\n"
                + override + "protected void executeBindings() {\n        synchronized(this) {\n            mDirtyFlags = 0;\n        }\n" + execute + "    }\n\n"
                + "    private long mDirtyFlags = 0xffffffffffffffffL;\n}\n";
    }

    static void write(String rel, String text) throws Exception {
        if (!Files.exists(src.resolve(rel))) {
            Files.createDirectories(out.resolve(rel).getParent());
            Files.writeString(out.resolve(rel), text);
        }
    }
}
