/* Stand-in AppSync server (test and run only): the GraphQL schema, written from the documents of the user-services operations. */
package com.ixrovel.userservices.standin

/**
 * The AWS scalars AWSDate, AWSDateTime and AWSJSON are declared here as plain custom scalars so
 * that graphql-java's parser accepts the schema. AppSyncStandInServer wires each of them to a text
 * coercion that does no format check. AppSync, by contrast, checks values of these scalars against
 * their formats.
 */
internal const val APPSYNC_SCHEMA = """
scalar AWSDate
scalar AWSDateTime
scalar AWSJSON

enum SortDirection { ASC DESC }

input PaginationIn { page: Int size: Int }
input SortIn { sortBy: String sortDirection: SortDirection }
input DailyPlayFiltersIn { childId: String! createdAt: AWSDate }

input AddressIn { city: String phone: String state: String zip: String }
input CreateOptimizelyIn { abTests: String appId: String parseId: String pathwaysLevelStepsListIndex: Int }
input UpdateOptimizelyIn { abTests: String appId: String id: String pathwaysLevelStepsListIndex: Int }
input CreateUserInfoIn { brazeSmsStatus: String campaigns: [String] facebookId: String firstName: String isAmbassador: Boolean isoCountryCode: String
  language: String lastName: String mailingAddress: AddressIn netPromoterScore: Float parseId: String phoneNumber: String stripeCustomerId: String }
input UpdateUserInfoIn { brazeSmsStatus: String campaigns: [String] facebookId: String firstName: String isAmbassador: Boolean isoCountryCode: String
  language: String lastName: String mailingAddress: AddressIn netPromoterScore: Float phoneNumber: String stripeCustomerId: String }
input CreateUserIn { brazeStatus: String completedPathwayOnboarding: Boolean email: String! isFree: Boolean maxChildren: Int optimizely: CreateOptimizelyIn
  parseId: String partner: String password: String! type: String userInfo: CreateUserInfoIn }
input UpdateUserIn { brazeStatus: String completedPathwayOnboarding: Boolean email: String isFree: Boolean maxChildren: Int optimizely: UpdateOptimizelyIn
  password: String userInfo: UpdateUserInfoIn }
input ChangePasswordIn { previousPassword: String! proposedPassword: String! }
input SignInRequestIn { email: String! password: String! }
input FindOrCreateDeviceIn { apps: [String] appsflyerId: String attAuthorizationStatus: String model: String nativeId: String parseId: String platform: String }
input BindDeviceToUserIn { deviceId: String! }
input CreateChildPerformanceIn { lessonSession: String }
input CreateWalledGardenConfigIn { avatarId: Int avatarUUID: String currentPathwayLocation: String literacyPathwayLocation: String parseId: String webPathwayProgress: String }
input UpdateWalledGardenConfigIn { avatarId: Int avatarUUID: String childId: String! currentPathwayLocation: String literacyPathwayLocation: String webPathwayProgress: String }
input CreateChildIn { birthdate: String interests: String interestsUUIDs: String name: String parseId: String performanceData: CreateChildPerformanceIn
  walledGardenConfig: CreateWalledGardenConfigIn }
input UpdateChildIn { birthdate: String id: String! interests: String interestsUUIDs: String name: String }
input CreateManuscriptStatusIn { childId: String! completionDate: String completions: Int furthestPage: Int furthestPageProgressValue: Float lastCompletionDate: String
  lessonUUID: String manuscriptId: Int parseId: String pathwayCompletions: Float startDate: String visits: Int }
input UpdateManuscriptStatusIn { childId: String! completionDate: String completions: Int furthestPage: Int furthestPageProgressValue: Float id: String!
  lastCompletionDate: String lessonUUID: String manuscriptId: Int pathwayCompletions: Int startDate: String visits: Int }
input DailyplayLessonIn { isComplete: Boolean lessonUUID: String }
input DailyplayLocationIn { analyticsAbbv: String centerIdx: Float clusterId: String lastModified: String nearbyLessonIds: [String] pathwayId: String
  pathwayProgress: Float stageIdx: String }
input CreateDailyplayIn { childId: String! lessons: [DailyplayLessonIn] levelId: String location: DailyplayLocationIn }
input UpdateDailyplayIn { childId: String id: String! lessons: [DailyplayLessonIn] levelId: String location: DailyplayLocationIn }
input CreateGpSubscriptionIn { clientApp: String! orderId: String! packageName: String! subscriptionId: String! token: String! }
input AmazonSubscriptionIn { amazonUserId: String! clientApp: String! isSandbox: Boolean receiptId: String! }
input SubscriptionExistsIn { receipt: String subscriptionType: String }
input CreateLeadIn { childBirthdate: String deviceCollectionId: String email: String emailOptIn: String feederApp: String hasConverted: Boolean parseId: String
  phoneNumber: String phoneOptIn: String platform: String product: String productType: String }
input UpdateLeadIn { childBirthdate: String deviceCollectionId: String email: String emailOptIn: String feederApp: String hasConverted: Boolean id: String!
  phoneNumber: String phoneOptIn: String platform: String product: String productType: String }
input CreateMembershipIn { amazonUserId: String clientApp: String expirationDate: String isSandbox: Boolean membershipInternalName: String orderId: String
  packageName: String paymentPlatform: String receipt: String subscriptionId: String }
input GetMembershipStatusIn { productInternalName: String! }

type UserInfo { id: String! firstName: String lastName: String phoneNumber: String brazeSmsStatus: String }
type UserStatus { status: String! paymentSource: String }
type Optimizely { userId: String }
type User { id: String! createdAt: AWSDateTime! updatedAt: AWSDateTime! email: String! parseId: String userInfo: UserInfo status: UserStatus
  maxChildren: Int partner: String optimizely: Optimizely brazeStatus: String }
type CreateUserOut { user: User! }
type SignInOut { accessToken: String! deviceKey: String expiresIn: Float! idToken: String! refreshToken: String! tokenType: String! }
type Device { id: String! }
type WalledGardenConfig { id: String! avatarUUID: String avatarId: Int parseId: String createdAt: AWSDateTime! updatedAt: AWSDateTime!
  currentPathwayLocation: AWSJSON literacyPathwayLocation: AWSJSON webPathwayProgress: AWSJSON }
type PaginationMeta { currentPage: Int! itemCount: Int! itemsPerPage: Int! totalItems: Int! totalPages: Int! }
type ManuscriptStatus { childId: String! completionDate: AWSDate completions: Int createdAt: AWSDateTime! furthestPage: Int furthestPageProgressValue: Float
  id: String! lastCompletionDate: AWSDate lessonUUID: String manuscriptId: Int parseId: String pathwayCompletions: Int startDate: AWSDate!
  updatedAt: AWSDateTime! visits: Int! }
type ManuscriptStatusList { items: [ManuscriptStatus!]! meta: PaginationMeta! }
type Child { id: String! birthdate: AWSDate name: String interestsUUIDs: AWSJSON parseId: String walledGardenConfig: WalledGardenConfig
  manuscriptStatus(pagination: PaginationIn): ManuscriptStatusList! }
type ChildList { items: [Child!]! }
type DailyPlayLesson { isComplete: Boolean lessonUUID: String }
type DailyPlayLocation { analyticsAbbv: String centerIdx: Float clusterId: String lastModified: String nearbyLessonIds: [String] pathwayId: String
  pathwayProgress: Float stageIdx: String }
type DailyPlay { id: String! childId: String! createdAt: AWSDateTime! isComplete: Boolean! levelId: String! updatedAt: AWSDateTime!
  lessons: [DailyPlayLesson] location: DailyPlayLocation }
type DailyPlayList { items: [DailyPlay!]! meta: PaginationMeta! }
type Plan { name: String! }
type GpSubscription { orderId: String! expiryTime: AWSDateTime! paymentState: Int! autoRenewing: Boolean! }
type AmazonSubscription { receiptId: String! }
type UserSubscription { id: String! app: String! plan: Plan! createdAt: AWSDateTime! currentPeriodEnd: AWSDateTime! subscriptionType: String!
  gpSubscription: GpSubscription amazonSubscription: AmazonSubscription user: User }
type SubscriptionExists { exists: Boolean! }
type Lead { id: String! createdAt: AWSDateTime! updatedAt: AWSDateTime! email: String userId: String hasConverted: Boolean! }
type Membership { id: String! createdAt: AWSDateTime! updatedAt: AWSDateTime! name: String! internalName: String! paymentSourceProductId: String! }
type MembershipStatus { status: String! items: [String] }

type Query {
  getUser: User!
  getChild(id: String!): Child!
  listChildren: ChildList!
  getDailyPlay(id: String!): DailyPlay!
  listDailyPlays(filters: DailyPlayFiltersIn!, pagination: PaginationIn, sort: SortIn): DailyPlayList!
  getUserSubscriptions: [UserSubscription!]
  subscriptionExists(args: SubscriptionExistsIn!): SubscriptionExists!
  getMembershipStatus(args: GetMembershipStatusIn!): MembershipStatus!
}

type Mutation {
  createUser(args: CreateUserIn!): CreateUserOut!
  updateUser(args: UpdateUserIn!): User!
  changePassword(args: ChangePasswordIn!): Boolean!
  migrationFallback(args: SignInRequestIn!): SignInOut!
  findOrCreateDevice(args: FindOrCreateDeviceIn!): Device
  bindDeviceToAuthenticatedUser(args: BindDeviceToUserIn!): Device
  createChild(args: CreateChildIn!): Child!
  updateChild(args: UpdateChildIn!): Child!
  deleteChild(args: String!): Child
  updateWalledGardenConfig(args: UpdateWalledGardenConfigIn!): WalledGardenConfig
  createManuscriptStatus(args: CreateManuscriptStatusIn!): ManuscriptStatus!
  updateManuscriptStatus(args: UpdateManuscriptStatusIn!): ManuscriptStatus!
  addDailyPlay(args: CreateDailyplayIn!): DailyPlay!
  editDailyPlay(args: UpdateDailyplayIn!): DailyPlay!
  createGpSubscription(args: CreateGpSubscriptionIn!): UserSubscription!
  createAmazonSubscription(args: AmazonSubscriptionIn!): UserSubscription!
  createLead(args: CreateLeadIn!): Lead!
  updateLead(args: UpdateLeadIn!): Lead!
  createMembership(args: CreateMembershipIn!): Membership!
}
"""
