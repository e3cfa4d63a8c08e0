/*
 * Defines a GraphQL query that fetches suggestion-unit content and, for a given child date of
 * birth string, the unit items with their age ranges. The query object supplies its minified
 * document, name, id and one string variable. Requests are built by OperationRequestBodyComposer,
 * and responses are parsed by SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data. Reading runs top-down: Data reads QueryFpSuggestionUnitContent, which reads a list
 * of Item; each Item reads an AsFpSuggestionUnit fragment when the type matches, and that fragment
 * reads its UnitItem list. Each nested class keeps a RESPONSE_FIELDS array whose indexes must
 * match both its marshaller and its reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.OperationName
import com.ixrovel.apollographql.apollo.api.Query
import com.ixrovel.apollographql.apollo.api.Response
import com.ixrovel.apollographql.apollo.api.ResponseField
import com.ixrovel.apollographql.apollo.api.ScalarTypeAdapters
import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller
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

/**
 * An immutable query bound to one childDateOfBirth value. As a data class, two instances with the
 * same date compare equal. The variables property is declared in the body, so it takes no part in
 * equals, hashCode or copy.
 */
data class SuggestionUnitQuery(
  val childDateOfBirth: String
) : Query<SuggestionUnitQuery.Data, SuggestionUnitQuery.Data, Operation.Variables> {
  /**
   * Marks the backing field as JVM transient, so Java-style serialization skips this anonymous
   * object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. The key must match the $childDateOfBirth variable that the
    // query document declares.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["childDateOfBirth"] = this@SuggestionUnitQuery.childDateOfBirth
    }

    // Writes the same single variable as a string. Its key must stay in step with valueMap and
    // with the document's variable name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("childDateOfBirth", this@SuggestionUnitQuery.childDateOfBirth)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so wrapping returns its argument unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same variables instance each time, and its values always reflect the immutable
   * childDateOfBirth.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * This is the parser's entry point into the nested readers: it delegates to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into a fresh okio Buffer and reuse the BufferedSource
   * path. The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default bodies pass false for autoPersistQueries and true for withQueryDocument, as the
   * three-argument overload below names them.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * A single unit item whose id, ageStart and ageEnd are all required. __typename defaults to
   * FpUnitItem only when an instance is built by hand.
   */
  data class UnitItem(
    val __typename: String = "FpUnitItem",
    val id: String,
    val ageStart: Int,
    val ageEnd: Int
  ) {
    // Writes the fields at the same RESPONSE_FIELDS indexes that invoke reads them from.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], ageStart)
      writer.writeInt(RESPONSE_FIELDS[3], ageEnd)
    }

    companion object {
      /**
       * The fourth argument, false, marks each of the four fields as non-optional, which matches
       * the !! assertions in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forInt("ageStart", "ageStart", null, false, null),
        ResponseField.forInt("ageEnd", "ageEnd", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<UnitItem> =
          ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

      operator fun invoke(reader: ResponseReader): UnitItem {
        // A null for any field throws a NullPointerException here rather than producing a partial
        // item.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val ageStart = reader.readInt(RESPONSE_FIELDS[2])!!
        val ageEnd = reader.readInt(RESPONSE_FIELDS[3])!!
        return UnitItem(
          __typename,
          id,
          ageStart,
          ageEnd
        )
      }
    }
  }

  /**
   * The shape of a search result item whose type is FpSuggestionUnit. updateInterval is its only
   * nullable field, and unitItems must be present with no null entries.
   */
  data class AsFpSuggestionUnit(
    val __typename: String = "FpSuggestionUnit",
    val id: String,
    val title: String,
    val description: String,
    val updateInterval: Int?,
    val unitItems: List<UnitItem>
  ) : ItemSearchResult {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], title)
          writer.writeString(RESPONSE_FIELDS[3], description)
          writer.writeInt(RESPONSE_FIELDS[4], updateInterval)
          // Writes each unit item as a nested object through that item's own marshaller.
          writer.writeList(RESPONSE_FIELDS[5], unitItems) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }

    companion object {
      /**
       * updateInterval is the one field marked optional (true). The unitItems entry carries an
       * argument map that binds childDateOfBirth to the query variable of the same name, mirroring
       * unitItems(childDateOfBirth: $childDateOfBirth) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forInt("updateInterval", "updateInterval", null, true, null),
        ResponseField.forList("unitItems", "unitItems", mapOf<String, Any>(
            "childDateOfBirth" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "childDateOfBirth"
            )
            ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsFpSuggestionUnit> =
          ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

      operator fun invoke(reader: ResponseReader): AsFpSuggestionUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        val updateInterval = reader.readInt(RESPONSE_FIELDS[4])
        // The outer !! rejects a missing list, and map { it!! } rejects any null element. For
        // example, a list of [item, null] fails the whole parse instead of yielding one item.
        val unitItems = reader.readList(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<UnitItem> { reader ->
            UnitItem(reader)
          }
        }!!.map { it!! }
        return AsFpSuggestionUnit(
          __typename,
          id,
          title,
          description,
          updateInterval,
          unitItems
        )
      }
    }
  }

  /**
   * Wraps one entry of items. __typename is always read, while asFpSuggestionUnit is set only when
   * the entry is an FpSuggestionUnit and is otherwise null.
   */
  data class Item(
    val __typename: String = "SearchResult",
    val asFpSuggestionUnit: AsFpSuggestionUnit?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asFpSuggestionUnit?.marshaller())
    }

    companion object {
      /**
       * Index 1 is a fragment field guarded by a type condition on FpSuggestionUnit. readFragment
       * relies on that condition and may return null for entries of other types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                arrayOf("FpSuggestionUnit"))))
      )

      fun Mapper(): ResponseFieldMapper<Item> =
          ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asFpSuggestionUnit =
            reader.readFragment<AsFpSuggestionUnit>(RESPONSE_FIELDS[1]) { reader ->
          AsFpSuggestionUnit(reader)
        }
        return Item(
          __typename,
          asFpSuggestionUnit
        )
      }
    }
  }

  /**
   * The collection result. Both total and items are nullable, but a list that is present may not
   * contain null entries.
   */
  data class QueryFpSuggestionUnitContent(
    val __typename: String = "ContentCollection",
    val total: Double?,
    val items: List<Item>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], total)
      writer.writeList(RESPONSE_FIELDS[2], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("total", "total", null, true, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<QueryFpSuggestionUnitContent> =
          ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

      operator fun invoke(reader: ResponseReader): QueryFpSuggestionUnitContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val total = reader.readDouble(RESPONSE_FIELDS[1])
        // Unlike unitItems, the safe call keeps a missing items list as null instead of failing,
        // while map { it!! } still rejects null elements.
        val items = reader.readList(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }?.map { it!! }
        return QueryFpSuggestionUnitContent(
          __typename,
          total,
          items
        )
      }
    }
  }

  /**
   * The response root. Its single top-level object is nullable, so a response without
   * QueryFpSuggestionUnitContent yields Data(null).
   */
  data class Data(
    val queryFpSuggestionUnitContent: QueryFpSuggestionUnitContent?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], queryFpSuggestionUnitContent?.marshaller())
    }

    companion object {
      /**
       * The argument map fixes top to the literal "1", mirroring top: 1 in the query document. The
       * field is marked optional, which matches the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("QueryFpSuggestionUnitContent", "QueryFpSuggestionUnitContent",
            mapOf<String, Any>(
          "top" to "1"
        ), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<QueryFpSuggestionUnitContent>(RESPONSE_FIELDS[0]) { reader ->
          QueryFpSuggestionUnitContent(reader)
        }
      )
    }
  }

  /**
   * The common type for result shapes inside items. AsFpSuggestionUnit implements it, and the only
   * requirement is a marshaller.
   */
  interface ItemSearchResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    const val OPERATION_ID: String =
        "157b66e7a4f3c6ae8fe9b2bd1ccce9a8d64f3b9b08e8bacefeef6531fc5dc40f"

    /**
     * The ${'$'} escapes keep a literal dollar sign in the raw string. trimMargin strips the
     * leading bars, and the minifier then runs once, when the companion initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query SuggestionUnit(${'$'}childDateOfBirth: String!) {
      |  QueryFpSuggestionUnitContent(top: 1) {
      |    __typename
      |    total
      |    items {
      |      __typename
      |      ... on FpSuggestionUnit {
      |        id
      |        title
      |        description
      |        updateInterval
      |        unitItems(childDateOfBirth: ${'$'}childDateOfBirth) {
      |          __typename
      |          id
      |          ageStart
      |          ageEnd
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name SuggestionUnit declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SuggestionUnit"
    }
  }
}
