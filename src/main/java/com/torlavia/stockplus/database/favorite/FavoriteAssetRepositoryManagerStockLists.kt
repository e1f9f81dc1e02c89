package com.torlavia.stockplus.database.favorite
