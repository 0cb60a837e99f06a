// Stand-in for Matisse's ImageEngine: the gallery stand-in draws its thumbnails through ISNav's loader.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
