// Stand-in for the IM cloud SDK (RongCloud IMLib) message type annotation: names a MessageContent
// class's object name (its wire type) and how the in-process IM server stores it.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** 不存储、不计未读 */
    int NONE = 0;
    /** 存入会话记录 */
    int ISPERSISTED = 1;
    /** 存入会话记录并计入未读数 */
    int ISCOUNTED = 2;
    /** 状态消息：不存储，只发给在线的接收方 */
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
