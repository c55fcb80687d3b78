// Stand-in for the Baidu location SDK (subset): the client's options; the one fix does not depend on them.
package com.baidu.location;

public class LocationClientOption {
    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
