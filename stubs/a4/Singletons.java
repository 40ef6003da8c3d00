// Stand-in for the ad SDK's shared singletons: the response checker and the storage state factory.
package a4;

import ads.core.InstanceProvider;
import ads.core.ResponseChecker;
import ads.core.StorageState;

public final class Singletons {
    public static final ResponseChecker RESPONSE_CHECKER = new ResponseChecker();
    public static final InstanceProvider STORAGE_FACTORY = StorageState::new;
}
