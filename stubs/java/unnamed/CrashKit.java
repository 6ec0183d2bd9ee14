// Stand-in for the crash-reporting kit: carries nothing; reports go nowhere.
package unnamed;

public class CrashKit {
}
