/*
 * Checked IOException that carries only a detail message; its fixed serialVersionUID keeps the
 * serialized form the same across builds.
 */
package com.fenreren;

import java.io.IOException;

public class CEFormatExceptions extends IOException {
	static final long serialVersionUID = -7139121221067081482L;

	/**
     * Constructs a new {@code IOException} with the current stack trace
     * and the specified detail message.
     * 
     * @param detailMessage
     *            the detail message for this exception.
     */
	public CEFormatExceptions(String detailMessage) {
        super(detailMessage);
    }
}
