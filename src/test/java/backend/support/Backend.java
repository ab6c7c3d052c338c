/*
 * Test helper that connects the app's network code to a local backend server. start() calls the
 * server's startOnce through reflection, stores the Sit environment in EnvPreferences, and then
 * loads the URL holder classes so their static URLs are built from that environment. smsCode and
 * stored read the server's state through the same reflective call.
 */
package backend.support;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.debug.EnvPreferences;
import com.mirero.base.config.AppEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test support for the backend stand-in (stubs/server): call {@link #start()} in @Before, before
 * the app code reads the server environment. It starts the server once per JVM on port 8082 and 80 (a
 * later call puts its state back to the seed, so no test sees what another changed) and
 * stores the Sit environment in EnvPreferences, so the app's own HTTP code reaches the server
 * through NetConstants.getApiUrl() (the JVM resolves its host with -Djdk.net.hosts.file=stubs/hosts).
 */
public final class Backend {

    /** Classes that fix their URLs from NetConstants.getApiUrl() when first loaded. */
    private static final String[] URL_HOLDERS = {
            "com.ralnedor.pms.ralnedor_module.net.UrlPath",
            "com.ralnedor.pms.ralnedor_module.net.Protocol",
            "com.cn.melvomex.api.Protocol",
            "com.cn.telrolin.config.BlogApiConstants",
            "com.miderex.harbourpay.HarbourPayUri"};

    private Backend() {
    }

    public static void start() {
        // The server class is taken from the system class loader, not Robolectric's sandbox, so
        // every sandbox in the JVM shares the one server and its state.
        server("startOnce");
        // Stored before loadUrlHolders, since loading a holder reads the environment once.
        EnvPreferences.get().setServerEnvironment(AppEnvironment.ServerEnvironment.Sit.ordinal());
        loadUrlHolders();
    }

    /** The SMS code the server last sent to mobile (what the phone's owner would read), or null. */
    public static String smsCode(String mobile) {
        return (String) server("sentCode", mobile);
    }

    /** The field wanted of the first stored item of table whose field equals value, or null (the stand-in's state). */
    public static String stored(String table, String field, String value, String wanted) {
        return (String) server("stored", table, field, value, wanted);
    }

    private static Object server(String method, String... args) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer");
            // The method is looked up by name with one String parameter per argument and invoked
            // with a null receiver, so it must be a public static method of that shape.
            Class<?>[] types = new Class<?>[args.length];
            Arrays.fill(types, String.class);
            Method m = server.getMethod(method, types);
            return m.invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure becomes an IllegalStateException naming the method. This
            // includes an exception thrown inside the method, which arrives wrapped as an
            // InvocationTargetException.
            throw new IllegalStateException("backend stand-in: " + method, e);
        }
    }

    /**
     * Loads the URL holders now, with Sit stored, so they point at the server for every later test
     * of this JVM (their statics outlive a test). One that an earlier test loaded on another
     * environment can't be mended: tell which.
     */
    private static void loadUrlHolders() {
        for (String name : URL_HOLDERS) {
            Class<?> holder;
            try {
                // Class.forName initializes the class, running the static initializers that read
                // the API URL now.
                holder = Class.forName(name);
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            // Static String fields of nested classes are checked along with the holder's own.
            List<Class<?>> classes = new ArrayList<>(Arrays.asList(holder.getDeclaredClasses()));
            classes.add(holder);
            for (Class<?> c : classes) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                        f.setAccessible(true);
                        Object url;
                        try {
                            url = f.get(null);
                        } catch (IllegalAccessException e) {
                            continue;
                        }
                        // A URL still starting with the product base URL shows that the class was
                        // initialized under another environment. Only a warning follows; the field
                        // is left as it is.
                        if (url != null && ((String) url).startsWith(NetConstants.API_PRODUCT_BASE_URL)) {
                            System.err.println("[backend] " + c.getName() + "." + f.getName() + " was loaded before Backend.start()"
                                    + " (by an earlier test of this JVM) and keeps " + url + ": call Backend.start() in that test's @Before");
                            // One warning per class is enough, so the next class is checked.
                            break;
                        }
                    }
                }
            }
        }
    }
}
