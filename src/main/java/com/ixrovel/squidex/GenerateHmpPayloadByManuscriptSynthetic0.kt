/*
 * An empty open class with no members, which other classes may extend.
 */
package com.ixrovel.squidex

open class GenerateHmpPayloadByManuscriptSynthetic0
