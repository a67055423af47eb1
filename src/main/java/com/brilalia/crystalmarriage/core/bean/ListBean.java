/*
 * Generic wrapper for a JSON "list" field; Gson needs the full parameterized type to build T.
 */
package com.brilalia.crystalmarriage.core.bean;

import java.util.List;

import lombok.Data;

@Data
public class ListBean<T> {
    private List<T> list;
}
