package o

/** What an order form is opened for (the order mode the simple trade controller opens it in). */
typealias OrderSource = OrderMode
