/* Stand-in for the AWS AppSync Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Query;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
    AppSyncMutationCall<T> refetchQueries(Query... queries);
}
