// Stand-in for the market's billing service interface (not served by any registry).
package billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface IInAppBillingService {
    Bundle getPurchaseConfig(int apiVersion) throws RemoteException;
}
