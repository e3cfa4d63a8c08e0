/*
 * Builds, sends and decodes a fixed Apollo GraphQL query that fetches one learning-objectives
 * content collection together with its units, icons and manuscript references. The outer class
 * supplies the operation's identity, its minified document and its request-body composition, and
 * it hands response parsing to SimpleOperationResponseParser. That parser drives the Data mapper,
 * and each nested data class's companion `invoke` reads its own fields by index from a private
 * RESPONSE_FIELDS array. Each `marshaller()` writes the same fields back in the same index order,
 * so the reading and writing of every type stay symmetric.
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
import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter
import com.ixrovel.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Takes no variables, and the raw Data type is also the wrapped data type, so callers get back
 * exactly what the mapper produced.
 */
class LearningObjectivesQuery : Query<LearningObjectivesQuery.Data, LearningObjectivesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The document declares no variables, so the shared empty instance is returned and nothing is
   * added to the request's variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The entry point the response parser uses to turn the top-level reader into Data; all nested
   * decoding flows down from Data.Mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.Mapper().map(it) }

  /**
   * Identity wrapping; a null Data (for example an error-only response) passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Always sends the full document text and never asks for automatic persisted queries; only the
   * scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same body as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the real
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Every other parse overload ends here; the parser reads the JSON and calls back into
   * responseFieldMapper() with this operation.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The only composer entry that lets the caller choose persisted-query and document-inclusion
   * flags.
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

  /**
   * Root of the response; `content` is nullable, so a missing or null root field yields Data(null)
   * rather than an error.
   */
  data class Data(
    val content: Content?
  ) : Operation.Data {
    // Writes a null object when content is null, and otherwise delegates to Content's marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], content?.marshaller())
    }

    companion object {
      /**
       * Response key "content" is an alias for the server field QueryFpLearningObjectivesContent.
       * It is called with the argument top = "1", which matches `top: 1` in QUERY_DOCUMENT, and it
       * is marked optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("content", "QueryFpLearningObjectivesContent", mapOf<String, Any>(
          "top" to "1"
        ), true, null)
      )

      /**
       * Builds Data from the root reader; Content(reader) runs only when the field holds an
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val content = readObject<Content>(RESPONSE_FIELDS[0]) { reader ->
          Content(reader)
        }

        Data(
          content = content
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke(Data::invoke)
    }
  }

  /**
   * `__typename` is required. `total` and `items` may both be null, but when items is present,
   * none of its elements may be null.
   */
  data class Content(
    val __typename: String = "ContentCollection",
    val total: Double?,
    val items: List<Item>?
  ) {
    /**
     * Field order here must match RESPONSE_FIELDS indices, because each write looks up its
     * descriptor by position.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], total)
      // Each Item is written through its own marshaller, which nests the fragment fields under the
      // same list entry.
      writer.writeList(RESPONSE_FIELDS[2], items) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("total", "total", null, true, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * Reads `__typename` first. A missing type name throws NullPointerException from `!!` before
       * any other field is read.
       */
      operator fun invoke(reader: ResponseReader): Content = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val total = readDouble(RESPONSE_FIELDS[1])
        // A null `items` field stays null. Example: [obj, obj] gives a list of two Items, but
        // [obj, null] throws at the element's `!!`.
        val items = readList<Item>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }!!
        }?.map { it!! }

        Content(
          __typename = __typename,
          total = total,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke(Content::invoke)
    }
  }

  /**
   * One search result. Only results whose type is FpLearningObjectives carry data beyond the type
   * name, and that data is held in asFpLearningObjectives.
   */
  data class Item(
    val __typename: String = "SearchResult",
    val asFpLearningObjectives: AsFpLearningObjectives?
  ) {
    /**
     * writeFragment receives null for non-matching results, so only `__typename` is written for
     * them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asFpLearningObjectives?.marshaller())
    }

    companion object {
      /**
       * The fragment descriptor reuses the "__typename" key and carries a type condition naming
       * FpLearningObjectives. This is how the reader decides whether the inline fragment applies
       * to a given item.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FpLearningObjectives")))
        )
      )

      /**
       * Example: items typed FpLearningObjectives and then another type produce two Items, where
       * the first has asFpLearningObjectives set and the second has it null.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asFpLearningObjectives = readFragment<AsFpLearningObjectives>(RESPONSE_FIELDS[1]) { reader
            ->
          AsFpLearningObjectives(reader)
        }

        Item(
          __typename = __typename,
          asFpLearningObjectives = asFpLearningObjectives
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke(Item::invoke)
    }
  }

  /**
   * The inline-fragment view of an item. Unlike Content, every field here is required, including a
   * non-null `units` list with non-null elements.
   */
  data class AsFpLearningObjectives(
    val __typename: String = "FpLearningObjectives",
    val id: String,
    val title: String,
    val units: List<Unit>
  ) : ItemSearchResult {
    /**
     * Marks this view as an ItemSearchResult, which is the only type through which Item's fragment
     * is marshalled.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeList(RESPONSE_FIELDS[3], units) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forList("units", "units", null, false, null)
      )

      /**
       * Each `!!` makes a missing id, title or units field fail the whole parse with
       * NullPointerException, instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AsFpLearningObjectives = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        // Two levels of `!!` apply here. The inner one rejects a null element object, and the
        // outer one rejects a missing list before `map` strips nullability from the element type.
        val units = readList<Unit>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Unit> { reader ->
            Unit(reader)
          }!!
        }!!.map { it!! }

        AsFpLearningObjectives(
          __typename = __typename,
          id = id,
          title = title,
          units = units
        )
      }

      fun Mapper(): ResponseFieldMapper<AsFpLearningObjectives> =
          ResponseFieldMapper.invoke(AsFpLearningObjectives::invoke)
    }
  }

  /**
   * Inside LearningObjectivesQuery, `Unit` names this data class and shadows kotlin.Unit. Although
   * the document selects these fields through `... on FpUnitItem`, this type reads them directly
   * rather than through a fragment.
   */
  data class Unit(
    val __typename: String = "FpUnitItem",
    val id: String,
    val title: String,
    val icon: List<Icon>,
    val unitItems: List<UnitItem>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // Both lists are written element by element via each element's own marshaller, in the same
      // order as RESPONSE_FIELDS.
      writer.writeList(RESPONSE_FIELDS[3], icon) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[4], unitItems) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forList("icon", "icon", null, false, null),
        ResponseField.forList("unitItems", "unitItems", null, false, null)
      )

      /**
       * Reads five required fields in index order. An empty `icon` or `unitItems` array is
       * accepted and gives an empty list, whereas a null array or element throws.
       */
      operator fun invoke(reader: ResponseReader): Unit = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val icon = readList<Icon>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Icon> { reader ->
            Icon(reader)
          }!!
        }!!.map { it!! }
        val unitItems = readList<UnitItem>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<UnitItem> { reader ->
            UnitItem(reader)
          }!!
        }!!.map { it!! }

        Unit(
          __typename = __typename,
          id = id,
          title = title,
          icon = icon,
          unitItems = unitItems
        )
      }

      fun Mapper(): ResponseFieldMapper<Unit> = ResponseFieldMapper.invoke(Unit::invoke)
    }
  }

  /**
   * An asset reference. Only `url` is optional, so an icon without a URL still decodes, with url
   * set to null.
   */
  data class Icon(
    val __typename: String = "SquidexAsset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * readString returns null for an absent or null `url`, and that value is kept without a `!!`
       * check.
       */
      operator fun invoke(reader: ResponseReader): Icon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])

        Icon(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke(Icon::invoke)
    }
  }

  /**
   * A union entry inside a unit. Only FpHmpItem members expose fields, through asFpHmpItem, and
   * every other member keeps just its type name.
   */
  data class UnitItem(
    val __typename: String = "FpContentRefUnion",
    val asFpHmpItem: AsFpHmpItem?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asFpHmpItem?.marshaller())
    }

    companion object {
      /**
       * As in Item, the fragment's type condition names FpHmpItem, so asFpHmpItem is read only for
       * entries of that type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FpHmpItem")))
        )
      )

      operator fun invoke(reader: ResponseReader): UnitItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asFpHmpItem = readFragment<AsFpHmpItem>(RESPONSE_FIELDS[1]) { reader ->
          AsFpHmpItem(reader)
        }

        UnitItem(
          __typename = __typename,
          asFpHmpItem = asFpHmpItem
        )
      }

      fun Mapper(): ResponseFieldMapper<UnitItem> = ResponseFieldMapper.invoke(UnitItem::invoke)
    }
  }

  /**
   * The FpHmpItem view of a unit item. It requires title and a non-null manuscript list whose
   * elements are also non-null.
   */
  data class AsFpHmpItem(
    val __typename: String = "FpHmpItem",
    val title: String,
    val manuscript: List<Manuscript>
  ) : UnitItemFpContentRefUnion {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeList(RESPONSE_FIELDS[2], manuscript) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forList("manuscript", "manuscript", null, false, null)
      )

      /**
       * Follows the same fail-fast pattern as the other fragment views, where any missing required
       * field aborts the parse.
       */
      operator fun invoke(reader: ResponseReader): AsFpHmpItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])!!
        val manuscript = readList<Manuscript>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Manuscript> { reader ->
            Manuscript(reader)
          }!!
        }!!.map { it!! }

        AsFpHmpItem(
          __typename = __typename,
          title = title,
          manuscript = manuscript
        )
      }

      fun Mapper(): ResponseFieldMapper<AsFpHmpItem> = ResponseFieldMapper.invoke(AsFpHmpItem::invoke)
    }
  }

  /**
   * A manuscript reference. `id` is a required string, while `legacyId` is an optional Int.
   */
  data class Manuscript(
    val __typename: String = "Manuscript",
    val id: String,
    val legacyId: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      // writeInt accepts the nullable legacyId, so a manuscript without one round-trips with that
      // field written as null.
      writer.writeInt(RESPONSE_FIELDS[2], legacyId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forInt("legacyId", "legacyId", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Manuscript = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        // No `!!` check here, so a missing or null legacyId becomes null rather than an error.
        val legacyId = readInt(RESPONSE_FIELDS[2])

        Manuscript(
          __typename = __typename,
          id = id,
          legacyId = legacyId
        )
      }

      fun Mapper(): ResponseFieldMapper<Manuscript> = ResponseFieldMapper.invoke(Manuscript::invoke)
    }
  }

  /**
   * Common supertype for Item's fragment views. Its only requirement is a marshaller, because
   * writeFragment needs nothing else.
   */
  interface ItemSearchResult {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Plays the same role for UnitItem's union members, where AsFpHmpItem is the only implementer
   * shown.
   */
  interface UnitItemFpContentRefUnion {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(). It is sent regardless of the flags, because
     * the composers here always include the full document.
     */
    const val OPERATION_ID: String =
        "fc3cfa7eefef388cf61a2cd662f2331147cf43df9a9119fcaf435b63b93b7b87"

    /**
     * The document is first trimmed of its indentation and then minified. Aliases and arguments in
     * it must stay in step with the RESPONSE_FIELDS arrays, because responses are read by those
     * keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query LearningObjectives {
            content: QueryFpLearningObjectivesContent(top: 1) {
              __typename
              total
              items {
                __typename
                ... on FpLearningObjectives {
                  id
                  title
                  units {
                    __typename
                    ... on FpUnitItem {
                      id
                      title
                      icon {
                        __typename
                        url
                      }
                      unitItems {
                        __typename
                        ... on FpHmpItem {
                          title
                          manuscript {
                            __typename
                            id
                            legacyId
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          """.trimIndent()
        )

    /**
     * Returns "LearningObjectives", matching the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LearningObjectives"
    }
  }
}
