/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {
    public AmazonServiceException(String message) {
        super(message);
    }
}
