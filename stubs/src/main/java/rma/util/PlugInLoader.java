// Stand-in for the outside plugin loader rma.util.PlugInLoader: finds the plugin classes
// registered under a key and creates each with the given arguments.
package rma.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

/**
 * Loads the plugins registered under a key. A plugin is registered by a classpath resource
 * META-INF/plugins/&lt;key&gt; that lists its class names, one a line.
 */
public final class PlugInLoader {

    private PlugInLoader() { throw new AssertionError("Utility class"); }

    /**
     * Creates every plugin class registered under the key through its public constructor that
     * takes the given arguments. A key with no registration does nothing.
     * @param key the plugin key
     * @param args the constructor arguments
     */
    public static void loadPlugIns(String key, Object[] args) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = PlugInLoader.class.getClassLoader();
        }
        Enumeration<URL> registrations;
        try {
            registrations = loader.getResources("META-INF/plugins/" + key);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the plugins registered under " + key, e);
        }
        while (registrations.hasMoreElements()) {
            URL registration = registrations.nextElement();
            if ("file".equals(registration.getProtocol()) && new File(URI.create(registration.toString())).isDirectory()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(registration.openStream(), StandardCharsets.UTF_8))) {
                String className;
                while ((className = reader.readLine()) != null) {
                    className = className.trim();
                    if (!className.isEmpty()) {
                        create(loader, className, args);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + registration, e);
            }
        }
    }

    private static void create(ClassLoader loader, String className, Object[] args) {
        try {
            for (Constructor<?> constructor : Class.forName(className, true, loader).getConstructors()) {
                if (takes(constructor.getParameterTypes(), args)) {
                    constructor.newInstance(args);
                    return;
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("Cannot create plugin " + className, e);
        }
        throw new IllegalStateException("Plugin " + className + " has no public constructor for its arguments");
    }

    private static boolean takes(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
