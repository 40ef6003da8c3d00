// Stand-in for the ad SDK's shared result mapper.
package m8;

import ads.core.ResultMapper;

public final class Mappers {
    public static final ResultMapper DEFAULT = new ResultMapper();
}
