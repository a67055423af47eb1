package com.brilalia.crystalmarriage.utils;

/**
 * 启动页持有的图片加载器。启动页只创建它，不调用任何方法（启动图由 GlideLoader.welcome_oader 加载），
 * 因此这里不带任何加载逻辑。
 */
public class AsyncBitmapLoader {
}
