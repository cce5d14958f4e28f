// Stand-in: the app's name for the ML Kit scanner library's MNScanManager.
package scanner;

import com.maning.mlkitscanner.scan.MNScanManager;

public class ScanManager extends MNScanManager {
}
