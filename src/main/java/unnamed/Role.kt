package unnamed

/** The three kinds of account: each has its own login, dashboard and backend endpoints. */
enum class Role { CUSTOMER, MERCHANT, RUNNER }
