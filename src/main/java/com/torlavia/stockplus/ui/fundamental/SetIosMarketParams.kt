package com.torlavia.stockplus.ui.fundamental
