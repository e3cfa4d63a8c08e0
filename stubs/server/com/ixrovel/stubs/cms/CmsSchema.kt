// Stand-in CMS server: the GraphQL schema, written from the eight queries of com.ixrovel.squidex
// (their documents name every root field, argument, type condition and field used here).
package com.ixrovel.stubs.cms

internal const val CMS_SCHEMA = """
scalar RAW

type Query {
  QueryFpChildHomeContent(top: Int): FpChildHomeResultDto
  QueryFpDiscoverUnitContent(top: Int): FpDiscoverUnitResultDto
  QueryFpAmbientSoundsContent(top: Int): FpAmbientSoundsResultDto
  QueryFpLearningObjectivesContent(top: Int): FpLearningObjectivesResultDto
  QueryFpSuggestionUnitContent(top: Int): FpSuggestionUnitResultDto
  FindFpUnitItemContent(id: String!): FpUnitItem
  FetchAppConfigContent: AppConfig
  GenerateHmpPayloadByManuscript(manuscriptId: String!): HmpPayload
}

type FpChildHomeResultDto { total: Float, items: [FpChildHome!] }
type FpDiscoverUnitResultDto { total: Float, items: [FpDiscoverUnit!] }
type FpAmbientSoundsResultDto { total: Float, items: [FpAmbientSounds!] }
type FpLearningObjectivesResultDto { total: Float, items: [FpLearningObjectives!] }
type FpSuggestionUnitResultDto { total: Float, items: [FpSuggestionUnit!] }

type FpChildHome { id: String!, title: String!, description: String!, units(childDateOfBirth: String!): [FpUnitItem!]! }
type FpDiscoverUnit { id: String!, units(childDateOfBirth: String!): [FpUnitItem!]! }
type FpAmbientSounds { id: String!, title: String!, unit: [FpUnitItem!]! }
type FpLearningObjectives { id: String!, title: String!, units: [FpUnitItem!]! }
type FpSuggestionUnit {
  id: String!, title: String!, description: String!, updateInterval: Int
  unitItems(childDateOfBirth: String!): [FpUnitItem!]!
}

type FpUnitItem {
  id: String!, title: String, description: String, theme: String, itemType: String
  ageStart: Int!, ageEnd: Int!
  icon: [Asset!]
  unitItems: [FpContentRefUnion!]!
}

union FpContentRefUnion = FpHmpItem | FpNativeItem | FpParentTip

type FpHmpItem {
  id: String!, title: String!, description: String!, duration: Float, contentType: String!, index: Int
  contentBrand: [FpBrandItem!]!, manuscript: [Manuscript!]!, thumbnail: [Asset!]!, buttonImage: [Asset!]!
}
type FpNativeItem {
  id: String!, title: String!, description: String!, duration: Float, contentType: String!
  contentBrand: [FpBrandItem!]!, thumbnail: [Asset!]!, buttonImage: [Asset!]!, fullImage: [Asset!]!, audioFile: [Asset!]!
}
type FpParentTip {
  id: String!, title: String!, contentType: String!, message: String!
  contentBrand: [FpBrandItem!]!, thumbnail: [Asset!]!
}
type FpBrandItem { slug: String! }
type Asset { id: String!, url: String, fileName: String!, fileType: String! }

type Manuscript { id: String!, legacyId: Int, title: String!, titleDisplay: String!, pages: [String!]!, configJson: RAW }
union LessonContentRef = Manuscript
type Lesson {
  id: String!, title: String!, titleDisplay: String!
  contentRef: [LessonContentRef!]!, thumbnail: [Asset!]!, lessonTypes: [LessonType!]!, skillcodes: [Skillcode!]!
}
type LessonType { id: String!, title: String!, lessonCategory: String! }
type Skillcode { id: String!, code: String! }
type HmpPayload { assetResolution: Float!, assets: [String!], lesson: Lesson!, pages: RAW }

type AppConfig { expiresOn: String }
"""
