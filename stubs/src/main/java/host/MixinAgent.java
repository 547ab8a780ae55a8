// Stand-in (stubs/) for the Mixin launch that Forge gives: a -javaagent that weaves the mod's mixins into classes as they load.
package host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent implements ClassFileTransformer {
    private static final int CONSTANT_CLASS = 7;
    private static final ThreadLocal<Boolean> WEAVING = ThreadLocal.withInitial(() -> false);
    private static final Set<String> GENERATED = ConcurrentHashMap.newKeySet();
    private static IMixinTransformer transformer;
    private static Method defineClass;

    /** The argument names the mod's mixin config, as the mod jar's MixinConfigs manifest entry does for Forge. */
    public static void premain(String mixinConfig, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        Mixins.addConfiguration(mixinConfig);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = MixinService.transformerFactory.createTransformer();
        // Opens java.lang to this agent, to define the classes that Mixin generates.
        instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);
        instrumentation.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Classes that load while a class is woven are Mixin's own and those it needs.
        if (loader == null || name == null || WEAVING.get()) {
            return null;
        }
        WEAVING.set(true);
        try {
            String className = name.replace('/', '.');
            byte[] woven = transformer.transformClassBytes(className, className, bytes);
            defineGenerated(loader, woven);
            return woven;
        } catch (Throwable t) {
            // The JVM would drop this and load the class unwoven, so the run ends here.
            System.err.println("Could not weave " + name);
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        } finally {
            WEAVING.set(false);
        }
    }

    /** Defines the classes that Mixin made of the anonymous classes in mixins, which no class loader finds by itself. */
    private static void defineGenerated(ClassLoader loader, byte[] woven) throws ReflectiveOperationException {
        ClassReader reader = new ClassReader(woven);
        char[] buffer = new char[reader.getMaxStringLength()];
        for (int i = 1; i < reader.getItemCount(); ++i) {
            int offset = reader.getItem(i);
            if (offset > 0 && woven[offset - 1] == CONSTANT_CLASS) {
                String name = reader.readUTF8(offset, buffer).replace('/', '.');
                if (name.contains("$Anonymous$") && GENERATED.add(name)) {
                    byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
                    defineClass.invoke(loader, name, generated, 0, generated.length);
                }
            }
        }
    }
}
