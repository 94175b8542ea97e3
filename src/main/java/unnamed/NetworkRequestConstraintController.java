package unnamed;

/** WorkManager internals: the network constraint controller whose timeout body ActionCoroutine case 4 runs. */
public final class NetworkRequestConstraintController {
}
