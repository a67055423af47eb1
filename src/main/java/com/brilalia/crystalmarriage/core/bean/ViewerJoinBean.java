/*
 * Empty Lombok @Data class with no fields, so generated members carry no state.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

@Data
public class ViewerJoinBean {
}
