/*
 * Exposes static entry points whose bodies each forward to x from com.security.inner.c796904. Each
 * passes a fixed index, any arguments, and then casts or returns the result. The indices run 52 to
 * 99, one per method: A to P first, then the lower-case methods in order. Loading the class hands
 * the encoded string table to StringEncryptUtils._dx_data_decrypt, stores the result's string form
 * in j, then calls a(). Two nested X509TrustManager classes send server checks through
 * checkPlatformTrusted, which asks the platform's default trust managers. One of them also
 * requires a matching certificate subject.
 */
package com.obrevo.mobile.risk.dx;

import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.security.inner.c796904.x;

import e7ff2fe5935f7b9e001c3bcba94f9672.com.obrevo.mobile.resen.StringEncryptUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class g {
    public static final String a = "DXRisk";
    public static final int b = 0;
    public static final int c = 1;
    /**
     * Declared final yet assigned inside the static block's try. The compiler accepts this because
     * the catch always exits by throwing, so the field is never left unassigned.
     */
    private static final String c47a9434_589f_42dd_96d6_66d7ffbfd510;
    public static final String d_3 = "lock";
    private static TelephonyManager e;
    private static WifiManager f;
    private static AudioManager g_3;
    private static PowerManager h;
    private static boolean i;
    private static X509TrustManager k;
    private static X509TrustManager l_2;
    private static String j;

    static {
        try {
            // Entries are separated by tildes. The content and order must stay as they are,
            // because the decrypt call below reads the string exactly as written.
            c47a9434_589f_42dd_96d6_66d7ffbfd510 = "~SzI1MQ==~NS43LjI=~SzI1NQ==~Cg==~cnNycA==~L2NtZGxpbmU=~SzQ2~YXJmY24=~SzQ4~SzQ3~SzQ5~d2NkbWE=~Ymx1ZXRvb3RoX25hbWU=~JWR4JWQ=~Ig==~Y29tLmJhaWR1LmRldmljZWlk~SzE1MTc=~U1RFRS1TREs=~QmFzZXN0YXRpb25JZA==~SzE1MTY=~SzE1MTU=~aXNvLTg4NTktMQ==~SzE1MTQ=~SzUx~SzE1MTM=~SzUw~SzE1MTI=~SzUz~SzEyNg==~SzUy~SzEyNw==~SzU1~SzU0~SzEyNQ==~LA==~SzU3~SzgwMQ==~LQ==~SzU2~TG9uZ2l0dWRl~SzEyOA==~YWNjZXB0~SzEyOQ==~SzgwMA==~MQ==~YW5kcm9pZC5wZXJtaXNzaW9uLklOVEVSTkVU~SzE1MTE=~SzE1MTA=~bG9ja19wYXR0ZXJuX3Zpc2libGVfcGF0dGVybg==~RXZkb0xldmVs~YWN0aXZpdHk=~SzYx~SzcxMA==~SzY2~SzY1~SzY4~SzY3~c2NyZWVuX2JyaWdodG5lc3NfbW9kZQ==~c2NyZWVuX29mZl90aW1lb3V0~L3Byb2Mv~YXVkaW8=~ZmFpbCBvbiBmZXRjaGluZyA=~c3M=~cnNzaQ==~Szcx~Szcw~Szcy~Szc1~Szc0~U3lzdGVtSWQ=~Szc5~SzcwMg==~Szc4~SzcwMw==~dGE=~SzcwMA==~SzcwMQ==~SzcwNw==~ZGV2ZWxvcG1lbnRfc2V0dGluZ3NfZW5hYmxlZA==~cnNycQ==~SzcwOQ==~TWVtRnJlZQ==~YW5kcm9pZC5wZXJtaXNzaW9uLkJMVUVUT09USA==~Y2VsbF9pZGVudGl0eQ==~Szgw~Z2V0TmFtZQ==~Szgy~UE9TVA==~Szgx~Q2k=~Szgz~VXNlci1BZ2VudA==~Szg1Mg==~Szg1Mw==~Q2RtYURibQ==~Szg1MA==~TGF0aXR1ZGU=~RFhSaXNr~Szg1MQ==~Szg1NA==~Szg1NQ==~ZnJlcXVlbmN5~YW5kcm9pZC5pbnRlbnQuYWN0aW9uLkJBVFRFUllfQ0hBTkdFRA==~Szkx~ZHhDUk14aFFEUGtkR2VQRw==~Szkw~Szkz~Szky~Szk1~Szk0~Szk3~SzcyMA==~Szk2~SzYwMA==~SzcyMQ==~Szk4~Z3Bz~SzYwMw==~SzYwNA==~SzYwMQ==~SzYwMg==~Q29udGVudC10eXBl~a2VlcC1BbGl2ZQ==~UGNp~U0VDT05EQVJZX1NUT1JBR0U=~Y2lk~cHNj~c3RyaW5n~YW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX0VYVEVSTkFMX1NUT1JBR0U=~aHR0cHM6Ly8=~anNvbg==~VExT~L2dvZGluc2VjX3hwaG9uZQ==~Z2V0QWRkcmVzcw==~bW5j~SzUwMA==~SzUwMQ==~bXFCUmJvR1prUVBjQWt5aw==~TWVtVG90YWw=~dGVjaG5vbG9neQ==~SzUwNA==~Q2RtYUVjaW8=~SzUwNQ==~SzUwMg==~dm9sdGFnZQ==~SzUwMw==~bW5v~c291bmRfZWZmZWN0c19lbmFibGVk~SzUwNg==~c3RlZQ==~bG9jYXRpb24=~d2luZG93~aHR0cC5wcm94eVBvcnQ=~SzE4MDY=~Z3Nt~SzE4MDc=~YnNpYw==~bU1hbmFnZXJTZXJ2aWNl~dHlwZQ==~SzE4MDU=~RWFyZmNu~YmRfc2V0dGluZ19p~Y29ubmVjdGl2aXR5~dWFyZmNu~bG9jaw==~Y29ubmVjdGlvbg==~d2lmaQ==~YXBwbGljYXRpb24vanNvbg==~SzUyMg==~SzQwMQ==~SzUyMA==~SzUyMQ==~SzQwMA==~L3Byb2MvbWVtaW5mbw==~RXZkb0VjaW8=~cGhvbmU=~R0VU~TGV2ZWw=~dXNiX21hc3Nfc3RvcmFnZV9lbmFibGVk~c3RhdHVz~Ymx1ZXRvb3RoX2FkZHJlc3M=~YW5kcm9pZC5wZXJtaXNzaW9uLkJMVUVUT09USF9BRE1JTg==~YnNzaWQ=~SzI=~SzM=~SzQ=~c3NpZA==~cG93ZXI=~cGx1Z2dlZA==~Q2RtYUxldmVs~aGVhbHRo~c2NyZWVuX2JyaWdodG5lc3M=~XHMr~VGFj~QXN1TGV2ZWw=~aHR0cC5wcm94eUhvc3Q=~SzE3MjQ=~Ki8q~SzE3MjM=~SzE3MjI=~SzE3MjE=~bWNj~RGJt~bGFj~SzE3MjA=~VGltaW5nQWR2YW5jZQ==~Y2RtYQ==~c2lnbmFsX3N0cmVuZ3Ro~SzE3MTY=~L2dvZGluc2Vj~SzE3MTU=~YXBwbGljYXRpb24vb2N0ZXQtc3RyZWFt~SzE3MTQ=~LTE=~SzE3MTM=~SzE3MTI=~bGV2ZWw=~RXZkb1Nucg==~SzE3MTE=~SzE3MTA=~bG9ja19wYXR0ZXJuX2F1dG9sb2Nr~SzIwMw==~SzIwNA==~SzEx~SzIwMQ==~SzEz~TmV0d29ya0lk~SzEy~SzE1~SzE0~SzE3~SzE2~SzE5~SzE4~Qnd0aA==~YW5kcm9pZC5pbnRlbnQuZXh0cmEuVEVNUExBVEU=~c2Vuc29y~Y3Fp~YWNjZWxlcm9tZXRlcl9yb3RhdGlvbg==~cHJlc2VudA==~YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuTEFVTkNIRVI=~aHR0cC5hZ2VudA==~SzExMQ==~SzE1MDQ=~SzE1MDM=~SzE1MDI=~SzE1MDE=~SzExNQ==~SzIw~c2NhbGU=~SzIy~SzExNA==~SzIx~SzI0~SzIz~SzI2~SzI1~bmV0d29yaw==~SzI4~SzI3~SzI5~bVNlcnZpY2U=~YW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF~SzE1MDA=~bHRl~Iy4wMDAwMDA=~L3NkY2FyZA==~ZHhDUk14aFFrZEdlUEducA==~cnNzbnI=~SzkwMA==~SzkwMQ==~YW5kcm9pZC5pbnRlbnQuYWN0aW9uLk1BSU4=~SzkwNA==~SzkwNQ==~SzkwMg==~SzkwMw==~cHBwMA==~SzkwOA==~dHVuMA==~SzkwNg==~SzkwNw==~KD88PS4qPykoLT9cZCsp~YW5kcm9pZF9pZA==~";
            // The second argument is the length of the class path string XORed with 0x197. The
            // path has 27 characters, and 27 ^ 407 = 396, so renaming the path changes this
            // number.
            j = StringEncryptUtils._dx_data_decrypt(c47a9434_589f_42dd_96d6_66d7ffbfd510,
                    "com/obrevo/mobile/risk/dx/g".length() ^ 0x197).toString();
            // Runs only after j has been assigned. Moving it above the previous statement would
            // call it while j is still null.
            a();
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves the initializer unchanged. The JVM wraps
            // non-Error throwables in ExceptionInInitializerError, and any later use of g then
            // fails with NoClassDefFoundError.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns x.l(52) cast to String, so a non-String result throws ClassCastException here. B
     * through P follow the same pattern with indices 53 to 67, as do the String getters among the
     * lower-case methods.
     */
    public static String A() {
        return (String) x.l(52);
    }

    public static String B() {
        return (String) x.l(53);
    }

    public static String C() {
        return (String) x.l(54);
    }

    public static String D() {
        return (String) x.l(55);
    }

    public static String E() {
        return (String) x.l(56);
    }

    public static String F() {
        return (String) x.l(57);
    }

    public static String G() {
        return (String) x.l(58);
    }

    public static String H() {
        return (String) x.l(59);
    }

    public static String I() {
        return (String) x.l(60);
    }

    public static String J() {
        return (String) x.l(61);
    }

    public static String K() {
        return (String) x.l(62);
    }

    public static String L() {
        return (String) x.l(63);
    }

    public static String M() {
        return (String) x.l(64);
    }

    public static String N() {
        return (String) x.l(65);
    }

    public static String O() {
        return (String) x.l(66);
    }

    public static String P() {
        return (String) x.l(67);
    }

    /**
     * Index 68. Besides being public, this one is also run once from the static block.
     */
    public static void a() {
        x.v(68);
    }

    /**
     * Forwards all five arguments unchanged under index 69. The b, c and d overloads with the same
     * parameters use 73, 75 and 77 and return the result cast to byte[].
     */
    public static void a(int mode, String data, byte[] content, boolean decompress, String method) {
        x.v(69, mode, data, content, decompress, method);
    }

    /**
     * Passes the object, key and value through unchanged under index 70. There is no return value.
     */
    public static void a(JSONObject json, String key, Object value) {
        x.v(70, json, key, value);
    }

    private static boolean a(int score) {
        return x.z(71, score);
    }

    public static String b() {
        return (String) x.l(72);
    }

    public static byte[] b(int mode, String data, byte[] content, boolean decompress, String method) {
        return (byte[]) x.l(73, mode, data, content, decompress, method);
    }

    public static String c() {
        return (String) x.l(74);
    }

    public static byte[] c(int mode, String data, byte[] content, boolean decompress, String method) {
        return (byte[]) x.l(75, mode, data, content, decompress, method);
    }

    public static String d() {
        return (String) x.l(76);
    }

    public static byte[] d(int mode, String data, byte[] content, boolean decompress, String method) {
        return (byte[]) x.l(77, mode, data, content, decompress, method);
    }

    /**
     * e() and j() take their int results from x.i, under indices 78 and 83, with no cast.
     */
    public static int e() {
        return x.i(78);
    }

    public static String f() {
        return (String) x.l(79);
    }

    public static String g() {
        return (String) x.l(80);
    }

    public static String h() {
        return (String) x.l(81);
    }

    public static String i() {
        return (String) x.l(82);
    }

    public static int j() {
        return x.i(83);
    }

    public static String k() {
        return (String) x.l(84);
    }

    /**
     * Returns x.z(85) directly as the boolean.
     */
    public static boolean l() {
        return x.z(85);
    }

    /**
     * Synchronized on g.class, so concurrent calls to m() run one at a time. None of the other
     * methods here take that lock.
     */
    public synchronized static String m() {
        return (String) x.l(86);
    }

    public static String n() {
        return (String) x.l(87);
    }

    public static String o() {
        return (String) x.l(88);
    }

    public static String p() {
        return (String) x.l(89);
    }

    public static String q() {
        return (String) x.l(90);
    }

    public static String r() {
        return (String) x.l(91);
    }

    public static String s() {
        return (String) x.l(92);
    }

    public static String t() {
        return (String) x.l(93);
    }

    public static String u() {
        return (String) x.l(94);
    }

    public static String v() {
        return (String) x.l(95);
    }

    public static String w() {
        return (String) x.l(96);
    }

    public static String x() {
        return (String) x.l(97);
    }

    public static String y() {
        return (String) x.l(98);
    }

    public static String z() {
        return (String) x.l(99);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as it is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(t); nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * Throws CertificateException for a null or empty chain or authType before any lookup.
     * Otherwise it builds the default TrustManagerFactory, initializes it from the platform's
     * default key store by passing a null KeyStore, and hands the chain to the first
     * X509TrustManager the factory returns.
     */
    private static void checkPlatformTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0 || authType == null || authType.length() == 0) {
            throw new CertificateException();
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(chain, authType);
                    // Returns as soon as the first X509TrustManager accepts the chain, without
                    // consulting later managers. A rejection throws out of the loop instead.
                    return;
                }
            }
        } catch (CertificateException e) {
            // CertificateException is a subclass of GeneralSecurityException, so this catch has to
            // come first for rejections to pass through unwrapped.
            throw e;
        } catch (GeneralSecurityException e) {
            // Factory failures, such as a missing algorithm or a key store error, surface as
            // CertificateException with the original as the cause.
            throw new CertificateException(e);
        }
        // Reached only when the factory yields no X509TrustManager at all.
        throw new CertificateException();
    }

    /**
     * Sends server chains to checkPlatformTrusted with no further rule, unlike class a. Accepted
     * issuers are reported as an empty array.
     */
    public static class b implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Validate against the platform's trusted CAs instead of accepting any chain
            checkPlatformTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

    // Accepts a chain only if the platform trusts it and one of its subjects names the *.obrevo-inc.com certificate
    public static class a implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Runs first, so a chain the platform rejects fails before the subject scan.
            checkPlatformTrusted(chain, authType);
            boolean hasTrustedCA = false;
            for (X509Certificate cert : chain) {
                // getName() returns the RFC 2253 form, such as CN=<host>,O=<org>. The contains
                // test below therefore matches the wildcard host anywhere in the subject.
                String principal = cert.getSubjectX500Principal().getName();
                // A certificate counts only when l.a(principal) is false and its subject contains
                // the wildcard host, and the first such certificate ends the loop. For a chain of
                // a leaf with that CN and one intermediate, the match happens at index 0.
                if (!l.a(principal) && principal.contains("*.obrevo-inc.com")) {
                    hasTrustedCA = true;
                    break;
                }
            }
            // A chain that passed the platform check is still rejected here if no subject matched.
            if (!hasTrustedCA) {
                throw new CertificateException();
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
