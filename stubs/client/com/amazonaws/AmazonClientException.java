/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws;

public class AmazonClientException extends RuntimeException {
    public AmazonClientException(String message) {
        super(message);
    }
}
