/*
 * Checked exception that carries only a message string, passed straight to Exception.
 */
package com.brilalia.crystalmarriage.core.http.exception;

/**
 * 服务器错误
 */
public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }
}
