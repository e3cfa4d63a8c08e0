/*
 * Defines a typed GraphQL query operation on the Apollo runtime that takes one child date-of-birth
 * string, sends it as the childDOB variable and turns the JSON reply into a tree of immutable
 * Kotlin data classes. A request starts with composeRequestBody, which hands this object to
 * OperationRequestBodyComposer. A reply enters through one of the parse overloads, which all end
 * in SimpleOperationResponseParser; that parser calls responseFieldMapper and so the companion
 * invoke of Data, which descends class by class. Each nested class reads itself from a
 * ResponseReader using its private RESPONSE_FIELDS table and writes itself back through marshaller
 * using the same table indices, so the tables, readers, writers and QUERY_DOCUMENT must change
 * together. Polymorphic parts are read as type-conditioned fragments, and every branch whose type
 * does not match stays null.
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
import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter
import com.ixrovel.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The operation instance. Its only constructor property is the date string, so data-class
 * equality, hashing and copy look at childDOB alone, and two queries with the same string compare
 * equal. The value is passed on unchanged, with no parsing or format check here.
 */
data class DiscoverUnitQuery(
    val childDOB: String
) : Query<DiscoverUnitQuery.Data, DiscoverUnitQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, with the single key childDOB. That key must match the
        // variable named childDOB in QUERY_DOCUMENT and the variableName in the units argument
        // table of AsFpDiscoverUnit. Renaming any one of the three without the others breaks the
        // link between the argument and the query.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["childDOB"] = this@DiscoverUnitQuery.childDOB
        }

        // Writes the same value as a GraphQL String input under the same key. valueMap and
        // marshaller are two views of one variable set, so adding a variable means adding it to
        // both.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("childDOB", this@DiscoverUnitQuery.childDOB)
        }
    }

    /**
     * Returns the fixed OPERATION_ID string from the companion, the same value on every instance
     * whatever childDOB holds.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document built once in the companion, so the string is not rebuilt per
     * call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single shared OPERATION_NAME instance rather than creating a new object per
     * call.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Full form of request composition. Every argument is passed straight to
     * OperationRequestBodyComposer together with this operation, so the variables, document and
     * identifier all come from the accessors above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Shortcut that turns automatic persisted queries off, includes the document text and uses the
     * default scalar adapters. The defaults suffice because the only variable is a plain String.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same false and true flags as the no-argument form, but with scalar adapters
     * supplied by the caller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true,
            scalarTypeAdapters)

    /**
     * Returns the one variables object created at construction. Its map and marshaller read
     * childDOB each time they run.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data and the wrapped result type are the same class here, so the parsed data is returned as
     * is, null included.
     */
    override fun wrapData(data: DiscoverUnitQuery.Data?): DiscoverUnitQuery.Data? = data

    /**
     * Data(it) passes a ResponseReader, not a Content, so it resolves to the companion invoke
     * operator of Data rather than the primary constructor. This is the entry point the response
     * parser uses to build the whole tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every other parse overload funnels into this one. SimpleOperationResponseParser reads the
     * JSON from source, builds the data part through this operation's responseFieldMapper and
     * returns it wrapped in a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DiscoverUnitQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT and otherwise behaves like the two-argument source form.
     */
    override fun parse(source: BufferedSource): Response<DiscoverUnitQuery.Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    /**
     * ByteString entry point with default adapters; it goes through the two-argument ByteString
     * overload below.
     */
    override fun parse(byteString: ByteString): Response<DiscoverUnitQuery.Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource. The chain is
     * parse(byteString), then this overload, then parse(Buffer, adapters), then
     * SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DiscoverUnitQuery.Data> = parse(Buffer().write(byteString),
            scalarTypeAdapters)

    /**
     * Asset selected under FpParentTip, with fileName and url. The __typename default applies only
     * when an instance is built by hand, because invoke always passes the value read from the
     * reply.
     */
    data class Thumbnail(
        val __typename: String = "SquidexAsset",
        /**
         * Name of the file.
         */
        val fileName: String,
        /**
         * The url to the file.
         */
        val url: String?
    ) {
        // Writes the three fields in table order, using the same RESPONSE_FIELDS entries that
        // invoke reads. The index used for each property must stay identical in both places.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.Thumbnail.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.Thumbnail.RESPONSE_FIELDS[1], fileName)
            writer.writeString(DiscoverUnitQuery.Thumbnail.RESPONSE_FIELDS[2], url)
        }

        companion object {
            /**
             * Each entry's arguments are response name, field name, arguments, optional flag and
             * conditions. Only url is marked optional, matching the nullable url property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("fileName", "fileName", null, false, null),
                    ResponseField.forString("url", "url", null, true, null)
                    )

            /**
             * The !! on __typename and fileName throws NullPointerException if the reply has null
             * for either, while a null url is kept. For example, a reply with fileName null fails
             * the whole parse here rather than yielding a partial Thumbnail.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Thumbnail = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fileName = readString(RESPONSE_FIELDS[1])!!
                val url = readString(RESPONSE_FIELDS[2])
                DiscoverUnitQuery.Thumbnail(__typename, fileName,
                    url)
            }

            /**
             * Wraps invoke in a ResponseFieldMapper. Every nested class has the same pairing:
             * Mapper() gives a mapper object, and invoke does the actual reading.
             */
            fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper.invoke {
                Thumbnail.invoke(it)
            }
        }
    }

    /**
     * One manuscript reference of an FpHmpItem, with a required id and a nullable legacyId
     * integer.
     */
    data class Manuscript(
        val __typename: String = "Manuscript",
        val id: String,
        val legacyId: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.Manuscript.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.Manuscript.RESPONSE_FIELDS[1], id)
            // writeInt accepts the nullable legacyId, so a null number is written back as null.
            writer.writeInt(DiscoverUnitQuery.Manuscript.RESPONSE_FIELDS[2], legacyId)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forInt("legacyId", "legacyId", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Manuscript = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])!!
                // There is no !! here because legacyId is optional in the table, so a null value
                // in the reply yields null instead of an exception.
                val legacyId = readInt(RESPONSE_FIELDS[2])
                DiscoverUnitQuery.Manuscript(__typename, id, legacyId)
            }

            fun Mapper(): ResponseFieldMapper<Manuscript> = ResponseFieldMapper.invoke {
                Manuscript.invoke(it)
            }
        }
    }

    /**
     * Asset shape used under FpHmpItem. It has the same fields as Thumbnail but is a separate
     * type, so a value of one cannot be passed where the other is expected, and each can follow
     * its own selection in the document.
     */
    data class Thumbnail1(
        val __typename: String = "SquidexAsset",
        /**
         * Name of the file.
         */
        val fileName: String,
        /**
         * The url to the file.
         */
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.Thumbnail1.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.Thumbnail1.RESPONSE_FIELDS[1], fileName)
            writer.writeString(DiscoverUnitQuery.Thumbnail1.RESPONSE_FIELDS[2], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fileName", "fileName", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Same rules as Thumbnail.invoke: a null fileName throws, and a null url is kept.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Thumbnail1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fileName = readString(RESPONSE_FIELDS[1])!!
                val url = readString(RESPONSE_FIELDS[2])
                DiscoverUnitQuery.Thumbnail1(__typename, fileName,
                    url)
            }

            fun Mapper(): ResponseFieldMapper<Thumbnail1> = ResponseFieldMapper.invoke {
                Thumbnail1.invoke(it)
            }
        }
    }

    /**
     * Brand entry under FpNativeItem, holding only a required slug. ContentBrand and ContentBrand1
     * carry the same data for the FpParentTip and FpHmpItem selections.
     */
    data class ContentBrand2(
        val __typename: String = "FpBrandItem",
        val slug: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.ContentBrand2.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.ContentBrand2.RESPONSE_FIELDS[1], slug)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )

            /**
             * Both fields are required, so a null slug throws NullPointerException through !!.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.ContentBrand2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val slug = readString(RESPONSE_FIELDS[1])!!
                DiscoverUnitQuery.ContentBrand2(__typename, slug)
            }

            fun Mapper(): ResponseFieldMapper<ContentBrand2> = ResponseFieldMapper.invoke {
                ContentBrand2.invoke(it)
            }
        }
    }

    /**
     * Native-item thumbnail. Unlike Thumbnail and Thumbnail1 it selects only url, so there is no
     * fileName to read or write.
     */
    data class Thumbnail2(
        val __typename: String = "SquidexAsset",
        /**
         * The url to the file.
         */
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.Thumbnail2.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.Thumbnail2.RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Only __typename is forced non-null; url may be null.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Thumbnail2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val url = readString(RESPONSE_FIELDS[1])
                DiscoverUnitQuery.Thumbnail2(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<Thumbnail2> = ResponseFieldMapper.invoke {
                Thumbnail2.invoke(it)
            }
        }
    }

    /**
     * Full-size image of an FpNativeItem, with the same shape as Thumbnail2 and url as its only
     * data field.
     */
    data class FullImage(
        val __typename: String = "SquidexAsset",
        /**
         * The url to the file.
         */
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.FullImage.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.FullImage.RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.FullImage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val url = readString(RESPONSE_FIELDS[1])
                DiscoverUnitQuery.FullImage(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<FullImage> = ResponseFieldMapper.invoke {
                FullImage.invoke(it)
            }
        }
    }

    /**
     * Audio asset of an FpNativeItem, with a required name and MIME type and an optional url.
     */
    data class AudioFile(
        val __typename: String = "SquidexAsset",
        /**
         * Name of the file.
         */
        val fileName: String,
        /**
         * MIME type of the file.
         */
        val fileType: String,
        /**
         * The url to the file.
         */
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.AudioFile.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.AudioFile.RESPONSE_FIELDS[1], fileName)
            writer.writeString(DiscoverUnitQuery.AudioFile.RESPONSE_FIELDS[2], fileType)
            writer.writeString(DiscoverUnitQuery.AudioFile.RESPONSE_FIELDS[3], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fileName", "fileName", null, false, null),
                ResponseField.forString("fileType", "fileType", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Indices 0 to 3 map to __typename, fileName, fileType and url. The first three are
             * forced with !!, so a reply with fileType null aborts parsing while one with url null
             * is accepted.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.AudioFile = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fileName = readString(RESPONSE_FIELDS[1])!!
                val fileType = readString(RESPONSE_FIELDS[2])!!
                val url = readString(RESPONSE_FIELDS[3])
                DiscoverUnitQuery.AudioFile(__typename, fileName, fileType,
                    url)
            }

            fun Mapper(): ResponseFieldMapper<AudioFile> = ResponseFieldMapper.invoke {
                AudioFile.invoke(it)
            }
        }
    }

    /**
     * Root of the parsed data. content is nullable because its table entry is optional, so a reply
     * where the aliased field is null still parses, as Data(null).
     */
    data class Data(
        val content: DiscoverUnitQuery.Content?
    ) : Operation.Data {
        /**
         * Because of the safe call, writeObject receives null when content is null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(DiscoverUnitQuery.Data.RESPONSE_FIELDS[0], content?.marshaller())
        }

        companion object {
            /**
             * The response name content is the alias and QueryFpDiscoverUnitContent the real field
             * name, matching content: QueryFpDiscoverUnitContent(top: 1) in the document. The
             * argument map with top set to 1 mirrors that literal argument and must be kept in
             * step with it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("content", "QueryFpDiscoverUnitContent", mapOf<String, Any>(
                    "top" to "1"
                ), true, null)
                    )

            /**
             * Reads the content object through a nested reader and builds it with Content.invoke.
             * readObject yields null for a null field, which becomes Data(null).
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Data = reader.run {
                val content = readObject<DiscoverUnitQuery.Content>(RESPONSE_FIELDS[0]) { reader ->
                    DiscoverUnitQuery.Content.invoke(reader)
                }
                DiscoverUnitQuery.Data(content)
            }

            /**
             * Returns a mapper that does the same work as the operation's responseFieldMapper();
             * both end in Data.invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data.invoke(it)
            }
        }
    }

    /**
     * A paged collection of content items
     */
    data class Content(
        val __typename: String = "ContentCollection",
        /**
         * Count of all found content items.
         */
        val total: Double?,
        /**
         * Content items.
         */
        val items: List<DiscoverUnitQuery.Item>?
    ) {
        /**
         * Writes __typename, total and the items list. The list lambda writes each Item through
         * its own marshaller, so nested objects are emitted recursively down to the leaf assets.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.Content.RESPONSE_FIELDS[0], __typename)
            // total is a Double, so a count of 3 in the reply is held as 3.0 and written back
            // through writeDouble.
            writer.writeDouble(DiscoverUnitQuery.Content.RESPONSE_FIELDS[1], total)
            writer.writeList(DiscoverUnitQuery.Content.RESPONSE_FIELDS[2], items) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * items is an optional list, unlike the required lists deeper in the tree.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("total", "total", null, true, null),
                ResponseField.forList("items", "items", null, true, null)
            )

            /**
             * Reads the collection; total may be null and passes through as null.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Content = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val total = readDouble(RESPONSE_FIELDS[1])
                // readList yields a list of nullable Items. The safe call keeps a null list as
                // null, while map { it!! } throws if any single element is null. For example,
                // items null gives a Content with items null, but a two-element array whose second
                // entry is null fails on that element.
                val items = readList<DiscoverUnitQuery.Item>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<DiscoverUnitQuery.Item> { reader ->
                        DiscoverUnitQuery.Item.invoke(reader)
                    }
                }?.map { it!! }
                DiscoverUnitQuery.Content(__typename, total, items)
            }

            fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke {
                Content.invoke(it)
            }
        }
    }

    /**
     * One search result of the collection. asFpDiscoverUnit is set only when the result's
     * __typename is FpDiscoverUnit and stays null for any other result type.
     */
    data class Item(
        val __typename: String = "SearchResult",
        val asFpDiscoverUnit: DiscoverUnitQuery.AsFpDiscoverUnit?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.Item.RESPONSE_FIELDS[0], __typename)
            // The typename is always written on its own first. writeFragment then receives null
            // when the branch is null.
            writer.writeFragment(asFpDiscoverUnit?.marshaller())
        }

        companion object {
            /**
             * The second entry is a fragment marker. It reuses the __typename name and carries a
             * type condition on FpDiscoverUnit, which readFragment checks before calling the
             * branch reader.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("FpDiscoverUnit"))))
            )

            /**
             * Reads __typename and then the FpDiscoverUnit branch from the same reader. The
             * branch's fields therefore come from the same JSON object as the typename, not from a
             * nested one.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Item = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val asFpDiscoverUnit = readFragment<DiscoverUnitQuery.AsFpDiscoverUnit>(RESPONSE_FIELDS[1]) { reader ->
                    DiscoverUnitQuery.AsFpDiscoverUnit.invoke(reader)
                }
                DiscoverUnitQuery.Item(__typename, asFpDiscoverUnit)
            }

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
                Item.invoke(it)
            }
        }
    }

    /**
     * An Unit of content discover items
     */
    data class AsFpDiscoverUnit(
        val __typename: String = "FpDiscoverUnit",
        /**
         * The id of the reference
         */
        val id: String,
        /**
         * Units based on a visitors child dob
         */
        val units: List<DiscoverUnitQuery.Unit>
    ) : DiscoverUnitQuery.ItemSearchResult {
        /**
         * Writes id and units into the same object as __typename, passing each unit through
         * Unit.marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.AsFpDiscoverUnit.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.AsFpDiscoverUnit.RESPONSE_FIELDS[1], id)
            writer.writeList(DiscoverUnitQuery.AsFpDiscoverUnit.RESPONSE_FIELDS[2], units) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * The units entry carries its childDateOfBirth argument as a variable reference named
             * childDOB rather than a literal. The name must match the key in valueMap and the
             * variable in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forList("units", "units", mapOf<String, Any>(
                    "childDateOfBirth" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "childDOB"
                    )
                ), false, null)
            )

            /**
             * units is required. The first !! throws if the list itself is null, and map { it!! }
             * throws if any element is null. A successful parse therefore always yields a list
             * with no nulls, which may be empty.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpDiscoverUnit = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])!!
                val units = readList<DiscoverUnitQuery.Unit>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<DiscoverUnitQuery.Unit> { reader ->
                        DiscoverUnitQuery.Unit.invoke(reader)
                    }
                }!!.map { it!! }
                DiscoverUnitQuery.AsFpDiscoverUnit(__typename, id, units)
            }

            fun Mapper(): ResponseFieldMapper<AsFpDiscoverUnit> = ResponseFieldMapper.invoke {
                AsFpDiscoverUnit.invoke(it)
            }
        }
    }

    /**
     * One entry of the units list. Inside DiscoverUnitQuery the simple name Unit means this class,
     * not kotlin.Unit, so code in this scope that needs the Kotlin type must write kotlin.Unit.
     */
    data class Unit(
        val __typename: String = "FpUnitItem",
        val itemType: String,
        val theme: String,
        val title: String,
        val description: String,
        val ageStart: Int,
        val ageEnd: Int,
        val unitItems: List<DiscoverUnitQuery.UnitItem>
    ) {
        /**
         * Writes the seven scalar fields at indices 0 to 6 and the unitItems list at index 7. Each
         * UnitItem writes its own typename and whichever fragment it holds.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[1], itemType)
            writer.writeString(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[2], theme)
            writer.writeString(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[3], title)
            writer.writeString(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[4], description)
            writer.writeInt(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[5], ageStart)
            writer.writeInt(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[6], ageEnd)
            writer.writeList(DiscoverUnitQuery.Unit.RESPONSE_FIELDS[7], unitItems) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * Every entry is non-optional, matching the non-null properties. The document selects
             * these fields inside an inline fragment on FpUnitItem, while here they are read
             * straight from the unit object with no type condition.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("itemType", "itemType", null, false, null),
                ResponseField.forString("theme", "theme", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("description", "description", null, false, null),
                ResponseField.forInt("ageStart", "ageStart", null, false, null),
                ResponseField.forInt("ageEnd", "ageEnd", null, false, null),
                ResponseField.forList("unitItems", "unitItems", null, false, null)
            )

            /**
             * Each scalar is forced with !!. readInt gives Int?, and the !! turns it into the Int
             * the constructor needs, so a reply with ageEnd null throws NullPointerException and
             * aborts the parse.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Unit = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val itemType = readString(RESPONSE_FIELDS[1])!!
                val theme = readString(RESPONSE_FIELDS[2])!!
                val title = readString(RESPONSE_FIELDS[3])!!
                val description = readString(RESPONSE_FIELDS[4])!!
                val ageStart = readInt(RESPONSE_FIELDS[5])!!
                val ageEnd = readInt(RESPONSE_FIELDS[6])!!
                // Same double check as units: a null list or a null element throws.
                val unitItems = readList<DiscoverUnitQuery.UnitItem>(RESPONSE_FIELDS[7]) { reader ->
                    reader.readObject<DiscoverUnitQuery.UnitItem> { reader ->
                        DiscoverUnitQuery.UnitItem.invoke(reader)
                    }
                }!!.map { it!! }
                DiscoverUnitQuery.Unit(__typename, itemType, theme, title,
                    description, ageStart, ageEnd, unitItems)
            }

            /**
             * The return type ResponseFieldMapper<Unit> again names this class, so the mapper
             * produces unit objects, not the Kotlin Unit value.
             */
            fun Mapper(): ResponseFieldMapper<Unit> = ResponseFieldMapper.invoke {
                Unit.invoke(it)
            }
        }
    }

    /**
     * One entry of a unit's items, read as a union whose three nullable branches are filled by
     * type. For an FpHmpItem entry only asFpHmpItem is set. For a type that none of the three
     * conditions names, all three are null.
     */
    data class UnitItem(
        val __typename: String = "FpContentRefUnion",
        /**
         * A fp parent tip.
         */
        val asFpParentTip: DiscoverUnitQuery.AsFpParentTip?,
        /**
         * A fp hmp entity type.
         */
        val asFpHmpItem: DiscoverUnitQuery.AsFpHmpItem?,
        /**
         * A fp native entity type.
         */
        val asFpNativeItem: DiscoverUnitQuery.AsFpNativeItem?
    ) {
        /**
         * Writes __typename and then offers each branch to writeFragment. Null branches pass null,
         * so only the matching branch adds fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.UnitItem.RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asFpParentTip?.marshaller())
            writer.writeFragment(asFpHmpItem?.marshaller())
            writer.writeFragment(asFpNativeItem?.marshaller())
        }

        companion object {
            /**
             * Entries 1 to 3 are fragment markers on the same __typename field, each with a type
             * condition naming one of FpParentTip, FpHmpItem and FpNativeItem. Their order matches
             * the order of the three readFragment calls and the properties they fill.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("FpParentTip")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("FpHmpItem")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("FpNativeItem"))))
            )

            /**
             * The three readFragment calls run in turn against the same reader. Since one
             * __typename can match only one of the three distinct condition names, at most one of
             * them returns an object.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.UnitItem = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val asFpParentTip = readFragment<DiscoverUnitQuery.AsFpParentTip>(RESPONSE_FIELDS[1]) { reader ->
                    DiscoverUnitQuery.AsFpParentTip.invoke(reader)
                }
                val asFpHmpItem = readFragment<DiscoverUnitQuery.AsFpHmpItem>(RESPONSE_FIELDS[2]) { reader ->
                    DiscoverUnitQuery.AsFpHmpItem.invoke(reader)
                }
                val asFpNativeItem = readFragment<DiscoverUnitQuery.AsFpNativeItem>(RESPONSE_FIELDS[3]) { reader ->
                    DiscoverUnitQuery.AsFpNativeItem.invoke(reader)
                }
                DiscoverUnitQuery.UnitItem(__typename, asFpParentTip, asFpHmpItem, asFpNativeItem)
            }

            fun Mapper(): ResponseFieldMapper<UnitItem> = ResponseFieldMapper.invoke {
                UnitItem.invoke(it)
            }
        }
    }

    /**
     * Brand entry inside FpParentTip, with the same shape as ContentBrand1 and ContentBrand2; each
     * is tied to its own selection.
     */
    data class ContentBrand(
        val __typename: String = "FpBrandItem",
        val slug: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.ContentBrand.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.ContentBrand.RESPONSE_FIELDS[1], slug)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.ContentBrand = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val slug = readString(RESPONSE_FIELDS[1])!!
                DiscoverUnitQuery.ContentBrand(__typename, slug)
            }

            fun Mapper(): ResponseFieldMapper<ContentBrand> = ResponseFieldMapper.invoke {
                ContentBrand.invoke(it)
            }
        }
    }

    /**
     * This type represents a unique parent tip added to discover units.
     */
    data class AsFpParentTip(
        val __typename: String = "FpParentTip",
        /**
         * The id of the reference
         */
        val id: String,
        val contentType: String,
        val contentBrand: List<DiscoverUnitQuery.ContentBrand>,
        val message: String,
        val title: String,
        val thumbnail: List<DiscoverUnitQuery.Thumbnail>
    ) : DiscoverUnitQuery.UnitItemFpContentRefUnion {
        /**
         * Writes the fields in table order, with scalars and the two lists interleaved.
         * contentBrand sits at index 3 and thumbnail at index 6, so the list writers must use
         * exactly those indices.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.AsFpParentTip.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.AsFpParentTip.RESPONSE_FIELDS[1], id)
            writer.writeString(DiscoverUnitQuery.AsFpParentTip.RESPONSE_FIELDS[2], contentType)
            writer.writeList(DiscoverUnitQuery.AsFpParentTip.RESPONSE_FIELDS[3], contentBrand) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeString(DiscoverUnitQuery.AsFpParentTip.RESPONSE_FIELDS[4], message)
            writer.writeString(DiscoverUnitQuery.AsFpParentTip.RESPONSE_FIELDS[5], title)
            writer.writeList(DiscoverUnitQuery.AsFpParentTip.RESPONSE_FIELDS[6], thumbnail) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * Seven entries, all required: id, contentType, message and title as strings, and
             * contentBrand and thumbnail as lists of objects.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("contentType", "contentType", null, false, null),
                ResponseField.forList("contentBrand", "contentBrand", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forList("thumbnail", "thumbnail", null, false, null)
            )

            /**
             * Reads the tip from the union's JSON object. Every scalar and both lists are forced
             * non-null, so a null among them, or a null inside either list, throws
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpParentTip = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])!!
                val contentType = readString(RESPONSE_FIELDS[2])!!
                // Each list element gets its own nested reader and is built by
                // ContentBrand.invoke; an empty array gives an empty list.
                val contentBrand = readList<DiscoverUnitQuery.ContentBrand>(RESPONSE_FIELDS[3]) { reader
                    ->
                    reader.readObject<DiscoverUnitQuery.ContentBrand> { reader ->
                        DiscoverUnitQuery.ContentBrand.invoke(reader)
                    }
                }!!.map { it!! }
                val message = readString(RESPONSE_FIELDS[4])!!
                val title = readString(RESPONSE_FIELDS[5])!!
                // The element type here is Thumbnail, the asset with fileName and url, not
                // Thumbnail2, which has url only.
                val thumbnail = readList<DiscoverUnitQuery.Thumbnail>(RESPONSE_FIELDS[6]) { reader ->
                    reader.readObject<DiscoverUnitQuery.Thumbnail> { reader ->
                        DiscoverUnitQuery.Thumbnail.invoke(reader)
                    }
                }!!.map { it!! }
                DiscoverUnitQuery.AsFpParentTip(__typename, id, contentType, contentBrand, message,
                    title, thumbnail)
            }

            fun Mapper(): ResponseFieldMapper<AsFpParentTip> = ResponseFieldMapper.invoke {
                AsFpParentTip.invoke(it)
            }
        }
    }

    /**
     * Brand entry inside FpHmpItem, read by AsFpHmpItem through ContentBrand1.invoke.
     */
    data class ContentBrand1(
        val __typename: String = "FpBrandItem",
        val slug: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.ContentBrand1.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.ContentBrand1.RESPONSE_FIELDS[1], slug)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.ContentBrand1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val slug = readString(RESPONSE_FIELDS[1])!!
                DiscoverUnitQuery.ContentBrand1(__typename, slug)
            }

            fun Mapper(): ResponseFieldMapper<ContentBrand1> = ResponseFieldMapper.invoke {
                ContentBrand1.invoke(it)
            }
        }
    }

    /**
     * This type represents a unique FpHmpItem added to discover units.
     */
    data class AsFpHmpItem(
        val __typename: String = "FpHmpItem",
        /**
         * The id of the reference
         */
        val id: String,
        val title: String,
        val description: String,
        val duration: Double?,
        val contentType: String,
        val contentBrand: List<DiscoverUnitQuery.ContentBrand1>,
        val manuscript: List<DiscoverUnitQuery.Manuscript>,
        val thumbnail: List<DiscoverUnitQuery.Thumbnail1>,
        val index: Int?
    ) : DiscoverUnitQuery.UnitItemFpContentRefUnion {
        /**
         * Writes ten fields. duration and index are nullable and are written as null when absent,
         * while the three lists are written element by element through their own marshallers.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[1], id)
            writer.writeString(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[2], title)
            writer.writeString(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[3], description)
            writer.writeDouble(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[4], duration)
            writer.writeString(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[5], contentType)
            writer.writeList(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[6], contentBrand) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeList(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[7], manuscript) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeList(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[8], thumbnail) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeInt(DiscoverUnitQuery.AsFpHmpItem.RESPONSE_FIELDS[9], index)
        }

        companion object {
            /**
             * Only duration at index 4 and index at index 9 are optional, and all other entries
             * are required. duration is read as a Double and index as an Int.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("description", "description", null, false, null),
                ResponseField.forDouble("duration", "duration", null, true, null),
                ResponseField.forString("contentType", "contentType", null, false, null),
                ResponseField.forList("contentBrand", "contentBrand", null, false, null),
                ResponseField.forList("manuscript", "manuscript", null, false, null),
                ResponseField.forList("thumbnail", "thumbnail", null, false, null),
                ResponseField.forInt("index", "index", null, true, null)
            )

            /**
             * For example, a reply with duration null and index 2 yields duration null and index
             * 2, while a null title or a null manuscript list throws.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpHmpItem = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])!!
                val title = readString(RESPONSE_FIELDS[2])!!
                val description = readString(RESPONSE_FIELDS[3])!!
                val duration = readDouble(RESPONSE_FIELDS[4])
                val contentType = readString(RESPONSE_FIELDS[5])!!
                val contentBrand = readList<DiscoverUnitQuery.ContentBrand1>(RESPONSE_FIELDS[6]) { reader ->
                    reader.readObject<DiscoverUnitQuery.ContentBrand1> { reader ->
                        DiscoverUnitQuery.ContentBrand1.invoke(reader)
                    }
                }!!.map { it!! }
                // The manuscript list and its elements are required, but each Manuscript may still
                // carry a null legacyId.
                val manuscript = readList<DiscoverUnitQuery.Manuscript>(RESPONSE_FIELDS[7]) { reader ->
                    reader.readObject<DiscoverUnitQuery.Manuscript> { reader ->
                        DiscoverUnitQuery.Manuscript.invoke(reader)
                    }
                }!!.map { it!! }
                val thumbnail = readList<DiscoverUnitQuery.Thumbnail1>(RESPONSE_FIELDS[8]) { reader ->
                    reader.readObject<DiscoverUnitQuery.Thumbnail1> { reader ->
                        DiscoverUnitQuery.Thumbnail1.invoke(reader)
                    }
                }!!.map { it!! }
                // index is read without !! because its entry is optional.
                val index = readInt(RESPONSE_FIELDS[9])
                DiscoverUnitQuery.AsFpHmpItem(__typename, id, title, description, duration,
                    contentType, contentBrand, manuscript, thumbnail, index)
            }

            fun Mapper(): ResponseFieldMapper<AsFpHmpItem> = ResponseFieldMapper.invoke {
                AsFpHmpItem.invoke(it)
            }
        }
    }

    /**
     * Native-item branch of UnitItem, with three asset lists of different shapes. Thumbnail2 and
     * FullImage carry only url, and AudioFile adds fileName and fileType.
     */
    data class AsFpNativeItem(
        val __typename: String = "FpNativeItem",
        /**
         * The id of the reference
         */
        val id: String,
        val title: String,
        val description: String,
        val duration: Double?,
        val contentType: String,
        val contentBrand: List<DiscoverUnitQuery.ContentBrand2>,
        val thumbnail: List<DiscoverUnitQuery.Thumbnail2>,
        val fullImage: List<DiscoverUnitQuery.FullImage>,
        val audioFile: List<DiscoverUnitQuery.AudioFile>
    ) : DiscoverUnitQuery.UnitItemFpContentRefUnion {
        /**
         * Writes ten fields in table order. The four lists at indices 6 to 9 each write their
         * elements through the element type's marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[0], __typename)
            writer.writeString(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[1], id)
            writer.writeString(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[2], title)
            writer.writeString(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[3], description)
            writer.writeDouble(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[4], duration)
            writer.writeString(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[5], contentType)
            writer.writeList(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[6], contentBrand) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeList(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[7], thumbnail) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeList(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[8], fullImage) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeList(DiscoverUnitQuery.AsFpNativeItem.RESPONSE_FIELDS[9], audioFile) { value,
                    listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * Only duration is optional. The four lists are required, so each must be present in
             * the reply, even if empty.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("description", "description", null, false, null),
                ResponseField.forDouble("duration", "duration", null, true, null),
                ResponseField.forString("contentType", "contentType", null, false, null),
                ResponseField.forList("contentBrand", "contentBrand", null, false, null),
                ResponseField.forList("thumbnail", "thumbnail", null, false, null),
                ResponseField.forList("fullImage", "fullImage", null, false, null),
                ResponseField.forList("audioFile", "audioFile", null, false, null)
            )

            /**
             * Same read pattern as AsFpHmpItem: scalars other than duration are forced with !!,
             * followed by four required lists whose elements must all be non-null.
             */
            operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpNativeItem = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])!!
                val title = readString(RESPONSE_FIELDS[2])!!
                val description = readString(RESPONSE_FIELDS[3])!!
                val duration = readDouble(RESPONSE_FIELDS[4])
                val contentType = readString(RESPONSE_FIELDS[5])!!
                val contentBrand = readList<DiscoverUnitQuery.ContentBrand2>(RESPONSE_FIELDS[6]) { reader ->
                    reader.readObject<DiscoverUnitQuery.ContentBrand2> { reader ->
                        DiscoverUnitQuery.ContentBrand2.invoke(reader)
                    }
                }!!.map { it!! }
                val thumbnail = readList<DiscoverUnitQuery.Thumbnail2>(RESPONSE_FIELDS[7]) { reader ->
                    reader.readObject<DiscoverUnitQuery.Thumbnail2> { reader ->
                        DiscoverUnitQuery.Thumbnail2.invoke(reader)
                    }
                }!!.map { it!! }
                val fullImage = readList<DiscoverUnitQuery.FullImage>(RESPONSE_FIELDS[8]) { reader ->
                    reader.readObject<DiscoverUnitQuery.FullImage> { reader ->
                        DiscoverUnitQuery.FullImage.invoke(reader)
                    }
                }!!.map { it!! }
                // audioFile elements go through AudioFile.invoke, where fileName and fileType are
                // also forced non-null.
                val audioFile = readList<DiscoverUnitQuery.AudioFile>(RESPONSE_FIELDS[9]) { reader ->
                    reader.readObject<DiscoverUnitQuery.AudioFile> { reader ->
                        DiscoverUnitQuery.AudioFile.invoke(reader)
                    }
                }!!.map { it!! }
                DiscoverUnitQuery.AsFpNativeItem(__typename, id, title, description, duration,
                    contentType, contentBrand, thumbnail, fullImage, audioFile)
            }

            fun Mapper(): ResponseFieldMapper<AsFpNativeItem> = ResponseFieldMapper.invoke {
                AsFpNativeItem.invoke(it)
            }
        }
    }

    /**
     * Implemented by AsFpParentTip, AsFpHmpItem and AsFpNativeItem, with a marshaller as the only
     * contract. UnitItem stores the branches under their concrete types rather than under this
     * interface.
     */
    interface UnitItemFpContentRefUnion {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Implemented by AsFpDiscoverUnit. Like the union interface, it only requires a marshaller.
     */
    interface ItemSearchResult {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Holds the values shared by every instance; the document string is built once, when the
     * companion is initialized.
     */
    companion object {
        /**
         * Identifier returned by operationId(), kept as a constant separate from the document
         * text.
         */
        const val OPERATION_ID: String = "a41c8ecdd7bd04dfe941b7c875468a772094626029346e0904686e36a2de5008"

        /**
         * The readable query is trimmed with trimIndent and then passed to QueryDocumentMinifier,
         * so the string sent is a compacted form of this text. The dollar-sign templates produce
         * the literal dollar of each variable reference. Field names, aliases, arguments and type
         * conditions here must match the RESPONSE_FIELDS tables, because the readers look fields
         * up by those names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                query DiscoverUnit(${'$'}childDOB: String!) {
                  content: QueryFpDiscoverUnitContent(top: 1) {
                    __typename
                    total
                    items {
                      __typename
                      ... on FpDiscoverUnit {
                        id
                        units(childDateOfBirth: ${'$'}childDOB) {
                          __typename
                          ... on FpUnitItem {
                            itemType
                            theme
                            title
                            description
                            ageStart
                            ageEnd
                            unitItems {
                              __typename
                              ... on FpParentTip {
                                id
                                contentType
                                contentBrand {
                                  __typename
                                  slug
                                }
                                message
                                title
                                thumbnail {
                                  __typename
                                  fileName
                                  url
                                }
                              }
                              ... on FpHmpItem {
                                id
                                title
                                description
                                duration
                                contentType
                                contentBrand {
                                  __typename
                                  slug
                                }
                                manuscript {
                                  __typename
                                  id
                                  legacyId
                                }
                                thumbnail {
                                  __typename
                                  fileName
                                  url
                                }
                                index
                              }
                              ... on FpNativeItem {
                                id
                                title
                                description
                                duration
                                contentType
                                contentBrand {
                                  __typename
                                  slug
                                }
                                thumbnail {
                                  __typename
                                  url
                                }
                                fullImage {
                                  __typename
                                  url
                                }
                                audioFile {
                                  __typename
                                  fileName
                                  fileType
                                  url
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
         * Name object returned by name(). DiscoverUnit matches the operation name that follows the
         * query keyword in the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DiscoverUnit"
        }
    }
}
