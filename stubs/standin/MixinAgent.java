// Stand-in for Mixin (the host's): a Java agent that merges the mod's mixins into their targets as those classes load.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.*;

public class MixinAgent implements ClassFileTransformer, Opcodes {
    private static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    // A mixin: its internal name, its class file and its refmap entries; listed by target internal name
    private record Mixin(String name, byte[] bytes, JsonObject refs) { }
    // Turns the mixin's internal name, alone or inside descriptors, types and handles, into the target's
    private record Rename(String from, String to) {
        String s(String s) { return s == null ? null : s.equals(from) ? to : s.replace("L" + from + ";", "L" + to + ";"); }
        Object c(Object c) {
            if (c instanceof Type t) return Type.getType(s(t.getDescriptor()));
            return c instanceof Handle h ? new Handle(h.getTag(), s(h.getOwner()), h.getName(), s(h.getDesc()), h.isInterface()) : c;
        }
    }
    private final Map<String, List<Mixin>> mixins = new HashMap<>();

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinAgent agent = new MixinAgent();
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        for (Enumeration<URL> mods = cl.getResources("fabric.mod.json"); mods.hasMoreElements(); ) {
            JsonObject mod = json(mods.nextElement().openStream());
            for (JsonElement c : mod.has("mixins") ? mod.getAsJsonArray("mixins") : List.<JsonElement>of()) {
                JsonObject config = json(cl.getResourceAsStream(c.isJsonObject() ? c.getAsJsonObject().get("config").getAsString() : c.getAsString()));
                JsonObject refmap = config.has("refmap") ? json(cl.getResourceAsStream(config.get("refmap").getAsString())) : new JsonObject();
                JsonObject maps = refmap.has("mappings") ? refmap.getAsJsonObject("mappings") : new JsonObject();
                String pkg = config.get("package").getAsString().replace('.', '/') + "/";
                // Only the config's mixins array is read, whereas Mixin also applies the classes
                // listed under client and server, each on its own side.
                for (JsonElement m : config.getAsJsonArray("mixins")) {
                    String name = pkg + m.getAsString().replace('.', '/');
                    byte[] bytes = cl.getResourceAsStream(name + ".class").readAllBytes();
                    Mixin mixin = new Mixin(name, bytes, maps.has(name) ? maps.getAsJsonObject(name) : new JsonObject());
                    ClassNode node = new ClassNode();
                    new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode a : list(node.invisibleAnnotations)) {
                        if (!a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
                        for (Object t : list((List<?>) value(a, "value"))) {
                            agent.mixins.computeIfAbsent(((Type) t).getInternalName(), k -> new ArrayList<>()).add(mixin);
                        }
                    }
                }
            }
        }
        inst.addTransformer(agent);
    }

    private static JsonObject json(InputStream in) throws Exception {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(reader).getAsJsonObject(); }
    }

    private static <T> List<T> list(List<T> l) { return l == null ? List.of() : l; }

    private static Object value(AnnotationNode a, String key) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        return null;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> cls, ProtectionDomain pd, byte[] bytes) {
        List<Mixin> list = name == null ? null : mixins.get(name);
        if (list == null) return null;
        try {
            ClassNode target = new ClassNode();
            new ClassReader(bytes).accept(target, ClassReader.SKIP_FRAMES);
            Map<MethodNode, LabelNode> heads = new HashMap<>();
            for (Mixin m : list) merge(target, m, heads);
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES) {
                @Override
                protected String getCommonSuperClass(String a, String b) { return common(loader, a, b); }
            };
            target.accept(writer);
            return writer.toByteArray();
        } catch (Throwable t) {
            System.err.println("[MixinAgent] failed to merge mixins into " + name);
            t.printStackTrace();
            return null;
        }
    }

    // Interfaces, fields and methods (not constructors, not abstract ones), the mixin's name turned into the target's
    private static void merge(ClassNode target, Mixin mixin, Map<MethodNode, LabelNode> heads) {
        ClassNode node = new ClassNode();
        new ClassReader(mixin.bytes).accept(node, ClassReader.SKIP_FRAMES);
        Rename r = new Rename(mixin.name, target.name);
        for (String i : node.interfaces) if (!target.interfaces.contains(i)) target.interfaces.add(i);
        for (FieldNode f : node.fields) {
            f.desc = r.s(f.desc); f.signature = r.s(f.signature);
            // A mixin field replaces any target field of the same name, @Shadow ones included,
            // whereas Mixin leaves shadowed fields as they are in the target and copies only the
            // others.
            target.fields.removeIf(g -> g.name.equals(f.name));
            target.fields.add(f);
        }
        for (MethodNode m : node.methods) {
            // Constructors are skipped, so field initializers written in a mixin never run in the
            // target, whereas Mixin merges those initializers into the target's constructors.
            if (m.name.startsWith("<") || (m.access & ACC_ABSTRACT) != 0) continue;
            m.desc = r.s(m.desc); m.signature = r.s(m.signature);
            for (AbstractInsnNode in : m.instructions) {
                if (in instanceof FieldInsnNode f) { f.owner = r.s(f.owner); f.desc = r.s(f.desc); }
                else if (in instanceof MethodInsnNode c) { c.owner = r.s(c.owner); c.desc = r.s(c.desc); }
                else if (in instanceof TypeInsnNode t) t.desc = r.s(t.desc);
                else if (in instanceof MultiANewArrayInsnNode a) a.desc = r.s(a.desc);
                else if (in instanceof LdcInsnNode l) l.cst = r.c(l.cst);
                else if (in instanceof InvokeDynamicInsnNode d) { d.desc = r.s(d.desc); d.bsmArgs = Arrays.stream(d.bsmArgs).map(r::c).toArray(); }
            }
            for (LocalVariableNode v : list(m.localVariables)) { v.desc = r.s(v.desc); v.signature = r.s(v.signature); }
            for (TryCatchBlockNode t : m.tryCatchBlocks) t.type = r.s(t.type);
            target.methods.removeIf(o -> o.name.equals(m.name) && o.desc.equals(m.desc));
            // Handler methods keep their own names here, whereas Mixin renames injector handlers
            // with a unique prefix so that handlers from different mixins cannot clash.
            target.methods.add(m);
            for (AnnotationNode a : list(m.invisibleAnnotations)) {
                if (a.desc.equals("Lorg/spongepowered/asm/mixin/injection/Inject;")) inject(target, mixin, m, a, heads);
            }
        }
    }

    // Each method named in @Inject (through the refmap), at each @At: HEAD (after earlier HEAD calls) or TAIL (before the last return)
    private static void inject(ClassNode target, Mixin mixin, MethodNode handler, AnnotationNode inject, Map<MethodNode, LabelNode> heads) {
        for (Object name : list((List<?>) value(inject, "method"))) {
            JsonElement mapped = mixin.refs.get((String) name);
            String ref = mapped != null ? mapped.getAsString() : (String) name;
            if (ref.startsWith("L") && ref.indexOf(';') < ref.indexOf('(')) ref = ref.substring(ref.indexOf(';') + 1);
            int paren = ref.indexOf('(');
            String mname = paren < 0 ? ref : ref.substring(0, paren), mdesc = paren < 0 ? null : ref.substring(paren);
            MethodNode found = null;
            for (MethodNode m : target.methods) if (m.name.equals(mname) && (mdesc == null || m.desc.equals(mdesc))) found = m;
            if (found == null) throw new IllegalStateException("@Inject target " + name + " (" + ref + ") not found in " + target.name);
            for (Object at : list((List<?>) value(inject, "at"))) {
                Object where = value((AnnotationNode) at, "value");
                AbstractInsnNode point = null;
                if ("HEAD".equals(where)) {
                    point = heads.computeIfAbsent(found, k -> { LabelNode l = new LabelNode(); k.instructions.insert(l); return l; });
                } else if ("TAIL".equals(where)) {
                    for (AbstractInsnNode in : found.instructions) if (in.getOpcode() >= IRETURN && in.getOpcode() <= RETURN) point = in;
                }
                // Only HEAD and TAIL are handled, whereas Mixin also offers injection points such
                // as INVOKE, RETURN, FIELD and NEW, which stop the merge here.
                if (point == null) throw new IllegalStateException("@At(\"" + where + "\") is not supported in " + found.name);
                found.instructions.insertBefore(point, call(target, found, handler));
            }
        }
    }

    // The handler call: this, the target's arguments (as many as the handler takes), a new CallbackInfo(Returnable)
    private static InsnList call(ClassNode target, MethodNode m, MethodNode handler) {
        InsnList call = new InsnList();
        boolean isStatic = (m.access & ACC_STATIC) != 0;
        if (!isStatic) call.add(new VarInsnNode(ALOAD, 0));
        Type[] args = Type.getArgumentTypes(m.desc);
        int slot = isStatic ? 0 : 1, n = Type.getArgumentTypes(handler.desc).length - 1;
        for (int i = 0; i < n && i < args.length; slot += args[i].getSize(), i++) call.add(new VarInsnNode(args[i].getOpcode(ILOAD), slot));
        String ci = Type.getReturnType(m.desc) == Type.VOID_TYPE ? CI : CI + "Returnable";
        call.add(new TypeInsnNode(NEW, ci));
        call.add(new InsnNode(DUP));
        call.add(new LdcInsnNode(m.name));
        // The callback is always built as not cancellable, and no injected code reads it after the
        // handler returns, so cancelling or setting a return value has no effect, unlike a
        // cancellable Mixin injection, which can return early.
        call.add(new InsnNode(ICONST_0));
        call.add(new MethodInsnNode(INVOKESPECIAL, ci, "<init>", "(Ljava/lang/String;Z)V", false));
        int op = (handler.access & ACC_STATIC) != 0 ? INVOKESTATIC : (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        call.add(new MethodInsnNode(op, target.name, handler.name, handler.desc, (target.access & ACC_INTERFACE) != 0));
        return call;
    }

    // The nearest common superclass, read from class files rather than loaded (interfaces meet at Object)
    private static String common(ClassLoader loader, String a, String b) {
        Set<String> supers = new HashSet<>();
        for (String c = a; c != null; c = superOf(loader, c)) supers.add(c);
        for (String c = b; c != null; c = superOf(loader, c)) if (supers.contains(c)) return c;
        return "java/lang/Object";
    }

    private static String superOf(ClassLoader loader, String name) {
        try (InputStream in = (loader != null ? loader : ClassLoader.getSystemClassLoader()).getResourceAsStream(name + ".class")) {
            ClassReader reader = new ClassReader(in);  // throws IOException when there is no such class file
            return (reader.getAccess() & ACC_INTERFACE) != 0 ? "java/lang/Object" : reader.getSuperName();
        } catch (Exception e) {
            return null;
        }
    }
}
