/*
 * IOException subclass with no message, so only its type signals the condition.
 */
package com.fenreren;

import java.io.IOException;

public class CEStreamExhausteds extends IOException {

	static final long serialVersionUID = -5889118049525891904L;

	public CEStreamExhausteds() {
    }
}
