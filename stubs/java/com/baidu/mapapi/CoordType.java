// Stand-in for Baidu's coordinate type names.
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
