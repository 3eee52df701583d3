/*
 * Decides whether a WebView server certificate is accepted. It checks the certificate's dates and
 * host, then builds a chain from extra CA certificates shipped in app assets, some of which may be
 * replaced from the app's private storage. isTrustedCertificate pulls the X509Certificate out of
 * the SslCertificate, runs checkValidity and verifyHostname, then walks issuers through the
 * certificates from loadCertificates until none is found or a self-signed one is reached. The
 * chain tail is matched against the default trust managers' accepted issuers, and the whole chain
 * goes to each X509TrustManager's checkServerTrusted. initTrustManagerFactory must have succeeded
 * first; otherwise the unset factory makes the check fall into its catch-all and return false.
 */
package in.dortarix.godel.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.http.SslCertificate;
import android.webkit.WebView;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.data.FileProvider;
import in.dortarix.godel.x500.X500ParseException;
import in.dortarix.godel.x500.names.DistinguishedNameAttribute;
import in.dortarix.godel.x500.names.DistinguishedNameParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.databinding.ReflectionHelper;

public class DortarixTrustManager {

    /**
     * Table read by decodeString as a run of offsets; callers also take single entries from it,
     * often negated, to form decodeString's arguments.
     */
    private static final byte[] scrambledBytes = {55, -120, -88, 38, -5, -22, 36, -44, -12, -8, 12, -20, 4, -9, -5, -22, 43, -62, -2, 8, -21, 14, 28, -2, -16, -17, -41, -20, -9, 4, -4, -10, -1, -5, -26, 8, -9, -20, -9, 4, -4, -10, -1, -5, -26, 8, -21, 13, -30, 62, -5};
    /**
     * Only used in loadCertificates, where offset - 4 becomes all three arguments to decodeString
     * for the storage path prefix.
     */
    private static int offset = 4;

    /**
     * Null until initTrustManagerFactory runs; if getInstance succeeds but init throws, it holds
     * an uninitialised factory whose getTrustManagers throws.
     */
    private TrustManagerFactory trustManagerFactory = null;

    /**
     * Tries the candidates in array order and returns the first whose public key verifies the
     * subject's signature. A null array or no match logs and returns null.
     */
    private X509Certificate findIssuer(X509Certificate[] managerList, X509Certificate subject){
        if (managerList != null) {
            int length_ = managerList.length;
			for (int i = 0; i < length_; i++) {
              X509Certificate cert = managerList[i];
                try {
                    // verify throws when the key did not sign the subject, which is how a
                    // non-issuer is rejected before the next candidate is tried.
                    subject.verify(cert.getPublicKey());
                    return cert;
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
            }
        }
        DortarixLogger.sdkDebug("DortarixTrustManager","Nothing Found for " + subject.getSubjectDN());
        return null;
    }

    /**
     * Asks each X509TrustManager for its accepted issuers and returns the first issuer findIssuer
     * finds; other TrustManager kinds are skipped, and managerList must be non-null.
     */
    private X509Certificate findIssuerInManagers(TrustManager[] managerList, X509Certificate subject){
			for (TrustManager t: managerList){
            if (t instanceof X509TrustManager) {
                X509TrustManager manager = (X509TrustManager)t;
                X509Certificate issuer = findIssuer(manager.getAcceptedIssuers(), subject);
                if (issuer != null) {
                    return issuer;
                }
            }
        }
        return null;
    }

    /**
     * Returns normally on a match and otherwise throws SSLPeerUnverifiedException. IPv4 hosts are
     * compared only with iPAddress entries (tag 7). Other hosts are tried against dNSName entries
     * (tag 2), and the subject CN is consulted only when the certificate has no dNSName at all.
     */
    private  void verifyHostname(String url, X509Certificate peerCertificate) throws URISyntaxException, CertificateParsingException, SSLPeerUnverifiedException {
        URI host = new URI(url);
        String hostname = host.getHost();

        boolean hasDns = false;
        Collection<List<?>> subjectAltNameSet = peerCertificate.getSubjectAlternativeNames();
        if (isIpAddress(hostname)) {
            boolean match = false;
            for (List<?> subjectAltName : subjectAltNameSet) {
                // Each subject alternative name entry is a two-element list holding the
                // GeneralName tag and its value.
                if (subjectAltName.size() == 2) {
                    int type = (Integer) subjectAltName.get(0);
                    if (type == 7) {
                        String ip = (String) subjectAltName.get(1);
                        match = hostsMatch(hostname, ip);
                        if (match){
                            break;
                        }

                    }
                }
            }
            if (!match) {
                throw new SSLPeerUnverifiedException("No IP address in the certificate did not match the requested host name" + url);
            }
            return ;
        }

        for (List<?> subjectAltName : subjectAltNameSet) {
            if (subjectAltName.size() == 2) {
                int type = (Integer) subjectAltName.get(0);
                if (type == 2) {
                    String dnsName = (String) subjectAltName.get(1);
                    hasDns = true;
                    if (matchesHostPattern(hostname, dnsName)) {
                        return ;
                    }
                }
            }
        }
        // Example: a certificate with dNSName other.example and CN host.example fails for
        // host.example, because a present dNSName disables the CN fallback.
        if (!hasDns) {
            String commonName = getCommonName(peerCertificate);
            if (commonName != null) {
                if (hostsMatch(hostname, commonName)) {
                    return ;
                }
            }
        }
        throw new SSLPeerUnverifiedException("No host name in the certificate did not match the requested host name: " + url);

    }
    private boolean isIpAddress(String hostname){
        String[] split = hostname.split("\\.");
        if (split.length != 4) {
            return false;
        }
			for (String s: split) {
            try {
                int part = Integer.parseInt(s);
                if (part < 0 || part > 255) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Plain case-insensitive equality with no wildcard handling, used for IP entries and the CN
     * fallback.
     */
    private boolean hostsMatch(String hostname, String commonName) {
        return hostname.equalsIgnoreCase(commonName);
    }

    /**
     * True when the certificate verifies with its own public key; any exception, including a
     * signature mismatch, yields false.
     */
    private boolean isSelfSigned(X509Certificate cert){
        try {
            cert.verify(cert.getPublicKey());
            DortarixLogger.sdkDebug("DortarixTrustManager","Self Signed!" + cert.getSubjectDN());
            return true;
        }catch (Exception e){
            DortarixLogger.sdkDebug("DortarixTrustManager","Exception while checking self sign" + e);
        }
        return false;
    }
        /**
         * An IOException gives an empty array, so loadCertificates then reads no assets and relies
         * on storage alone.
         */
        private String[] listAssets(Context c, String path) {
        try {
            return c.getAssets().list(path);
        } catch (IOException e) {
            DortarixLogger.e("DortarixTrustManager","caught while trying to open assets for trustmanager", e);
            return new String[]{};
        }
    }

    /**
     * Parses each asset under dortarix/certificates_v1 as X.509 and records its list index by file
     * name. It then parses files from the private directory dortarix/certificates_v1, replacing a
     * same-named asset entry or appending. A file that fails to open or parse is logged and
     * skipped. A CertificateException while creating the factory returns null, which findIssuer
     * accepts as an empty list.
     */
    private X509Certificate[] loadCertificates(WebView webView) {
        try {
            HashMap<String, Integer> certificateMap = new HashMap<>();
            Context c = webView.getContext();
            String[] certList = listAssets(webView.getContext(), "dortarix/certificates_v1");
            InputStream input = null;
            CertificateFactory certFactory;
            try {
                Class cls = CertificateFactory.class;
                Object[] args = new Object[]{"X.509"};
                // The factory comes from a static CertificateFactory method invoked reflectively
                // with "X.509", its name rebuilt by decodeString from negated table entries; the
                // storage loop repeats the same three arguments.
                byte key = (byte) (-scrambledBytes[18]);
                byte tail = (byte) (-scrambledBytes[4]);
                certFactory = (CertificateFactory) cls.getMethod(decodeString(key, tail, (byte) (tail - 5)), new Class[]{String.class}).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps the real failure, so the cause is rethrown: a
                // CertificateException reaches the handler below, anything else escapes to the
                // outer catch and sneakyRethrow.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (CertificateException ce) {
                    DortarixLogger.e("DortarixTrustManager","caught while initing keystore from assets", ce);
                    return null;
                }
            }
            // Sized for the asset count, though storage files can append beyond it.
            List<X509Certificate> caCertList = new ArrayList<>(certList.length);
			for (int index = 0; index < certList.length; index++) {
                String fileName = certList[index];
                try {
                    AssetManager assets = c.getAssets();
                    String assetPath = "dortarix/certificates_v1/" + fileName;
                    InputStream assetStream;
                    try {
                        // Opens the asset through a static method found on a class from
                        // ReflectionHelper.resolveClass, passing the AssetManager and full asset
                        // path; its unwrapped cause falls into the per-file catch.
                        assetStream = (InputStream) ((Class) ReflectionHelper.resolveClass('\u808b', 0, 4)).getMethod("\u02ca", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assets, assetPath});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    input = new BufferedInputStream(assetStream);
                    if (certFactory != null) {
                        Object cert;
                        try {
                            // generateCertificate is also called reflectively, with the same
                            // cause-unwrapping so a parse error is logged for this file only.
                            cert = CertificateFactory.class.getMethod("generateCertificate", new Class[]{InputStream.class}).invoke(certFactory, new Object[]{input});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        caCertList.add((X509Certificate) cert);
                        // The file name to index mapping lets a storage file with the same
                        // resolved name overwrite this slot later.
                        certificateMap.put(fileName, index);
                    }
                } catch (Exception e) {
                    DortarixLogger.e("DortarixTrustManager","caught while opening stream", e);
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ioe) {
                            DortarixLogger.e("DortarixTrustManager","caught while closing ca input", ioe);
                        }
                    }
                }
            }
			File files = null;

			try {
				// A failure to resolve the private "dortarix" directory is logged and leaves files
				// null, which skips the override step.
				files = new File(c.getDir("dortarix", 0), "certificates_v1");

			} catch (Exception e) {
				DortarixLogger.trackAndLogException("DortarixTrustManager","caught while trying to open internal storage for trustmanager", e);
			}
            // The private directory is read only when it exists as a directory; otherwise only
            // asset certificates are returned.
            if (files != null && files.exists() && files.isDirectory()) {
                DortarixLogger.sdkDebug("DortarixTrustManager","reading certs from internal assets");
                // Certificates in internal storage replace bundled ones with the same file name
                for (String d : files.list()) {
                    try {
                        // The entry name is resolved by FileProvider.getActualFileName and read as
                        // text under a prefix built by decodeString; the resolved path, not the
                        // raw entry, is the certificateMap key.
                        String path = FileProvider.getActualFileName(d, c);
                        byte prefixKey = (byte) (offset - 4);
                        String fileContent = FileProvider.readFromFile(decodeString(prefixKey, prefixKey, (byte) (prefixKey | 32)) + path, c);
                        CertificateFactory certFactory2;
                        try {
                            Class factoryClass = CertificateFactory.class;
                            Object[] factoryArgs = new Object[]{"X.509"};
                            byte key = (byte) (-scrambledBytes[18]);
                            byte tail = (byte) (-scrambledBytes[4]);
                            certFactory2 = (CertificateFactory) factoryClass.getMethod(decodeString(key, tail, (byte) (tail - 5)), new Class[]{String.class}).invoke(null, factoryArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        byte[] content;
                        try {
                            // The text is turned into a byte array by invoking, with no arguments,
                            // a String method whose name decodeString builds, so it can be parsed
                            // from a ByteArrayInputStream.
                            content = (byte[]) String.class.getMethod(decodeString((byte) (-scrambledBytes[18]), scrambledBytes[19], (byte) (-scrambledBytes[31])), new Class[0]).invoke(fileContent, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        input = new ByteArrayInputStream(content);
                        try {
                            Object generated;
                            try {
                                generated = CertificateFactory.class.getMethod("generateCertificate", new Class[]{InputStream.class}).invoke(certFactory2, new Object[]{input});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Example: if a.pem was asset index 0 and storage resolves a.pem, slot
                            // 0 is overwritten, while b.pem is appended after all asset entries.
                            if (certificateMap.containsKey(path)) {
                                caCertList.set(((Integer) certificateMap.get(path)).intValue(), (X509Certificate) generated);
                            } else {
                                caCertList.add((X509Certificate) generated);
                            }
                        } finally {
                            // Closed in finally so the stream is released whether or not parsing
                            // throws; a close failure is handled by the per-file catch.
                            input.close();
                        }
                    } catch (Exception e) {
                        DortarixLogger.trackAndLogException("DortarixTrustManager","caught while initing keystore from internal storage", e);
                    }
                }
            }
            // Any throwable not handled above leaves through sneakyRethrow unchanged, so callers
            // see the original exception type.
            return (X509Certificate[]) caCertList.toArray(new X509Certificate[caCertList.size()]);
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }
    /**
     * Parses the RFC 2253 subject name and keeps the value of the last CN attribute seen; it
     * returns null when there is no CN or the name fails to parse.
     */
    private String getCommonName(X509Certificate cert){
        try {
            DistinguishedNameParser parser = new DistinguishedNameParser(cert.getSubjectX500Principal().getName());
            String commonName = null;
            Iterator it = parser.getAttributes().iterator();
            while (it.hasNext()) {
                DistinguishedNameAttribute nameLabel = (DistinguishedNameAttribute)it.next();
                if ("CN".equalsIgnoreCase(nameLabel.getType())) {
                    commonName = nameLabel.getValue().toString();
                }
            }
            return commonName;
        } catch (X500ParseException e) {
            return null;
        }
    }

    /**
     * Builds a fresh list from the factory's trust managers on each call, so callers can iterate
     * without touching the factory's array.
     */
    private List<TrustManager> getTrustManagerList() {
        List<TrustManager> trustManagerList = new ArrayList(trustManagerFactory.getTrustManagers().length);
        Collections.addAll(trustManagerList, trustManagerFactory.getTrustManagers());
        return trustManagerList;
    }
    /**
     * Exact case-insensitive match first. Otherwise both names must have the same label count, and
     * only a leftmost "*" may stand for one non-empty label. Example: *.example.com matches
     * api.example.com but not example.com or a.b.example.com, and a*.example.com is compared
     * literally.
     */
    private boolean matchesHostPattern(String hostname, String dnsName) {
        if (hostname.equalsIgnoreCase(dnsName)) {
            return true;
        }
        String[] dnsSplit = dnsName.split("\\.");
        String[] hostnameSplit = hostname.split("\\.");
        if (dnsSplit.length != hostnameSplit.length) {
            return false;
        }
        for (int i = 0; i < dnsSplit.length; i++) {
            if (i == 0 && "*".equals(dnsSplit[i])) {
                if (hostnameSplit[i].isEmpty()) {
                    return false;
                }
                continue;
            }
            if (!dnsSplit[i].equalsIgnoreCase(hostnameSplit[i])) {
                return false;
            }
        }
        return true;
    }

    // Rebuilds a string from the scrambled byte table
    private static String decodeString(short scrambleKey, byte tailPointer, byte sizeIndicator)  {
       // Produces 16 - tailPointer bytes. The first is scrambleKey * 2 + 99, and each later byte
       // is the previous value minus the next table entry minus 7, reading from index
       // sizeIndicator + 4.
       byte[] rowData = scrambledBytes;
       int byteIndex = sizeIndicator + 4;
       int i = 0;
		int value = scrambleKey * 2 + 99;
		int sizeLimit = 16 - tailPointer;
		byte[] resultArray = new byte[sizeLimit];
		int maxSize = sizeLimit - 1;
       if (rowData == null){
           byteIndex++;
           value = (value - maxSize) - 7;
       }
       while (true) {
           resultArray[i] = (byte) value;
           if (i == maxSize) {
               // The hibyte constructor sets each char's high byte to 0, so every stored byte,
               // after the cast wraps it, becomes a char from 0 to 255.
               return new String(resultArray, 0);
           }
           byte offset = rowData[byteIndex];
           i++;
           byteIndex++;
           value = (value - offset) - 7;
       }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so the original throwable is thrown as
        // is; the RuntimeException return type lets callers write throw sneakyRethrow(th).
        throw (T) thrown;
    }

    /**
     * Uses the platform default algorithm, and a null KeyStore makes the factory use the system's
     * default trusted certificates; failures are only logged.
     */
    public void initTrustManagerFactory() {
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore)null);
        } catch (Exception e) {
			DortarixLogger.trackAndLogException("DortarixTrustManager","error while initializing trustmanager", e);
        }
    }

    /**
     * Returns true only when some default X509TrustManager accepts the chain built here; expiry,
     * host mismatch, field-access failures and any other exception all return false.
     */
    public boolean isTrustedCertificate(WebView webView, SslCertificate certificate, String url){
        try {
            X509Certificate peerCertificate = null;
            byte key = (byte) (-scrambledBytes[4]);
            // Reads the X509Certificate from a declared field of the runtime SslCertificate class
            // whose name decodeString builds; a missing field throws and lands in the outer catch.
            Field field = certificate.getClass().getDeclaredField(decodeString(key, (byte) (key - 5), (byte) (-scrambledBytes[25])));
            field.setAccessible(true);
            peerCertificate = (X509Certificate)field.get(certificate);
            // Certificates are reloaded from assets and storage on every call; nothing is cached
            // between checks.
            X509Certificate[] caCertArray = loadCertificates(webView);
            List<X509Certificate> certChain = new ArrayList();
            try {
                // Checks the peer's validity period against the current time before any chain
                // work.
                peerCertificate.checkValidity();
            } catch (Exception e) {
                DortarixLogger.trackAndLogException("DortarixTrustManager", "certificate_date_not_valid ", e);
                return false;
            }
		try
    	{
    		verifyHostname(url, peerCertificate);
    	}
		catch (Exception e)
    	{
    		DortarixLogger.trackAndLogException("DortarixTrustManager", "certificate_host_not_valid " + e, e);
    		return false;
    	}
            certChain.add(peerCertificate);
            X509Certificate ca;
            // Appends issuers from the loaded certificates until none is found or the one found is
            // self-signed, which is left out. Example: leaf, then intermediate (added), then
            // self-signed root (not added) stops with [leaf, intermediate].
            do {
                ca = findIssuer(caCertArray, (X509Certificate) certChain.get(certChain.size() - 1));
                if (ca != null && !isSelfSigned(ca)) {
                    certChain.add(ca);
                }
            } while (ca != null && !isSelfSigned(ca));

            // Looks for the tail's issuer among the system-trusted issuers and appends it when
            // found, linking the chain to a default root.
            X509Certificate match = findIssuerInManagers(trustManagerFactory.getTrustManagers(), (X509Certificate) certChain.get(certChain.size() - 1));
            if (match != null) {
                certChain.add(match);

            }
            Iterator it = getTrustManagerList().iterator();
            while (it.hasNext()) {
                TrustManager tm = (TrustManager) it.next();
                if (tm instanceof X509TrustManager) {
                    X509TrustManager xtm = (X509TrustManager) tm;
                    try {
                        // Each manager receives the full chain with authType "generic"; the first
                        // one that does not throw makes the result true.
                        xtm.checkServerTrusted((X509Certificate[]) certChain.toArray(new X509Certificate[certChain.size()]), "generic");
                        DortarixLogger.sdkDebug("DortarixTrustManager","found a match here!");
                        return true;
                    } catch (Exception e) {
                        DortarixLogger.sdkDebug("DortarixTrustManager",((X509Certificate) certChain.get(0)).getSubjectDN() + " is not verified yet.");
                    }
                }
            }
          // Reached when no X509TrustManager accepted the chain.
          return false;
        }catch (Exception e){
            // Catch-all for reflection, cast, missing-factory and other failures, which are logged
            // and then treated as untrusted.
            DortarixLogger.sdkDebug("DortarixTrustManager","Certificate casting error: " + e);
        }
        return false;
    }

}
