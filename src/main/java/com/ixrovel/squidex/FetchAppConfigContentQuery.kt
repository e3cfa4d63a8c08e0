/*
 * Describes the FetchAppConfigContent GraphQL query to the Apollo runtime: its minified text, name
 * and fixed id, how its request body is composed, and how a response is parsed into typed data.
 * Every parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data, and Data reads the optional content object into Content. Each class keeps a
 * RESPONSE_FIELDS array that both its invoke reader and its marshaller index, so reading and
 * writing use the same fields. The query sends an empty variable set.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.OperationName
import com.ixrovel.apollographql.apollo.api.Query
import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.apollographql.apollo.api.ResponseField
import com.ixrovel.apollographql.apollo.api.ScalarTypeAdapters
import com.ixrovel.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.ixrovel.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class FetchAppConfigContentQuery : Query<FetchAppConfigContentQuery.Data, FetchAppConfigContentQuery.Data, Operation.Variables> {
  /**
   * Data is both the raw and the wrapped type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Overloads without adapters pass ScalarTypeAdapters.DEFAULT, so every parse path ends in the
   * parser call above.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document with persisted queries off, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Only this overload lets the caller set both the persisted-query and query-document flags; the
   * other two fix them at false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
      Data(reader)
    }

  companion object {
    const val OPERATION_ID: String =
        "3df554e5df9f25f9aec05cf8b7b71221a54c8b7b8b35e115ed387d1b15d09eef"

    /**
     * Minified once, when the companion is initialised; queryDocument() returns this same string
     * each time.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query FetchAppConfigContent {
      |  content: FetchAppConfigContent {
      |    __typename
      |    expiresOn
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchAppConfigContent"
    }
  }

  data class Data(
    val content: Content?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], content?.marshaller())
      }

    companion object {
      /**
       * The true argument marks content as optional, so a response without it gives Data with
       * content null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("content", "FetchAppConfigContent", null, true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // Content.invoke gets the nested object's reader and builds the typed content from it.
        return Data(content = reader.readObject<Content>(RESPONSE_FIELDS[0]) { reader -> Content.invoke(reader) })
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          FetchAppConfigContentQuery.Data.invoke(reader)
        }
    }
  }

  data class Content(
    val __typename: String = "AppConfig",
    val expiresOn: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null expiresOn is written as null, since its field is optional.
        writer.writeString(RESPONSE_FIELDS[1], expiresOn)
      }

    companion object {
      /**
       * Index 0 is the required __typename and index 1 the optional expiresOn; invoke and
       * marshaller both depend on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = ResponseField.forString("__typename",
          "__typename", null, false, null).let {
              val forString0 = ResponseField.forString("expiresOn", "expiresOn", null, true, null)
                  arrayOf<ResponseField>(it, forString0)
                }

      operator fun invoke(reader: ResponseReader): Content {
        // The !! throws if __typename is missing, which matches its field being marked required.
        val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
        val `expiresOn` = reader.readString(RESPONSE_FIELDS[1])
        return Content(`__typename` = `__typename`, expiresOn = `expiresOn`)
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { reader ->
          FetchAppConfigContentQuery.Content.invoke(reader)
        }
    }
  }
}
