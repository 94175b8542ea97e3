/*
 * Decides whether a calling uid is allowed. The uid must own the configured package, and the
 * SHA-256 of one of that package's signing certificates must equal one of the configured digests.
 * A digest match is the only path that returns OK; every other path returns PERMISSION_DENIED with
 * a description.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/** Allows a caller whose uid owns the package and one of whose signing certificates has a trusted SHA-256. */
public final class PackageSignaturePolicy implements CallerPolicy {
    private final PackageManager packageManager;
    private final String packageName;
    /**
     * Expected SHA-256 digests, compared byte for byte with Arrays.equals, so each entry must be
     * the raw 32-byte digest and not hex text.
     */
    private final List<byte[]> digests;

    public PackageSignaturePolicy(PackageManager packageManager, String packageName, List<byte[]> digests) {
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.digests = digests;
    }

    @Override
    public RpcStatus checkAuthorization(int uid) {
        // getPackagesForUid returns null for a uid with no packages. A shared uid may list several
        // packages; owning the configured one is enough.
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null || !Arrays.asList(packages).contains(packageName)) {
            return RpcStatus.PERMISSION_DENIED.withDescription("Rejected by policy: uid does not own " + packageName);
        }
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            // Without signingInfo the legacy signatures array is used. With several signers the
            // current signers are used. Otherwise the whole rotation history is checked, so a
            // certificate from before a key rotation also matches.
            Signature[] signers =
                info.signingInfo == null
                    ? info.signatures
                    : info.signingInfo.hasMultipleSigners()
                        ? info.signingInfo.getApkContentsSigners()
                        : info.signingInfo.getSigningCertificateHistory();
            if (signers != null) {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                for (Signature signer : signers) {
                    // MessageDigest.digest resets the instance after each call, so one instance
                    // can hash every signer in turn.
                    byte[] digest = sha256.digest(signer.toByteArray());
                    for (byte[] trusted : digests) {
                        if (Arrays.equals(digest, trusted)) {
                            return RpcStatus.OK;
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A missing package, or a platform without SHA-256, denies the call instead of
            // throwing.
            return RpcStatus.PERMISSION_DENIED.withDescription("Rejected by policy: " + e);
        }
        // Reached when signers is null or when no certificate digest matches any entry, including
        // when the digest list is empty.
        return RpcStatus.PERMISSION_DENIED.withDescription("Rejected by policy: no trusted certificate for " + packageName);
    }
}
