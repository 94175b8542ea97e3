// Stand-in for the host's android.os.Process.isPrivateComputeCoreUid, which SDK 35's public
// API lacks. Whether this app runs as the Private Compute Core process is set by the run:
// the system property wsi.privateComputeCore or the field below (default: not PCC).
package host;

public final class HostProcess {
    public static volatile boolean privateComputeCore = Boolean.getBoolean("wsi.privateComputeCore");

    private HostProcess() {}

    public static boolean isPrivateComputeCoreUid(int uid) {
        return privateComputeCore;
    }
}
